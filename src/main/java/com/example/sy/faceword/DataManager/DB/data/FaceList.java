/*
 * Supplies the two bracket symbols that wrap every generated face, as a lazily built shared list
 * read by position.
 */
package com.example.sy.faceword.DataManager.DB.data;

import com.example.sy.faceword.DataManager.DB.module.Face;

import java.util.ArrayList;
import java.util.List;

/**
 * Only two faces exist: 0 is the left bracket and 1 is the right bracket. GetRenriRex always uses
 * these two indexes.
 */
public class FaceList {
    private List<Object> list;
    private static FaceList faceList;

    public FaceList() {
        list = new ArrayList<>();
        initList();
    }

    public synchronized static FaceList getInstance() {
        if (faceList == null) {
            faceList = new FaceList();
        }
        return faceList;
    }

    /**
     * 初始化通用脸型
     */
    public void initList() {
        // GetRenriRex never reads the third value; it picks faces by fixed index instead.
        Face[] face = {
                new Face(0,"（", 2),
                new Face(1,"）", 1),};

        for (int i = 0; i < face.length; i++) {
            list.add(face[i]);
        }
    }

    public List<Object> getList() {
        return list;
    }
    /**
     * 获取列表大小
     */
    public int getCount() {
        return list.size();
    }

    /**
     * 获取数据
     */
    public Object getPosition(int i) {
        if (i < 0 | i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * 添加数据
     */
    public void insertFace(Face face) {
        // GetRenriRex's random path never chooses a face added here, since it uses only positions
        // 0 and 1, but getRenriRexChange can reach it by index.
        if (face != null)
            list.add(face);
    }
}
