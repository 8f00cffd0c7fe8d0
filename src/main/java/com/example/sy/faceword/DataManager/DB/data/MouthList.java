/*
 * Holds a shared in-memory catalogue of Mouth entries, each pairing an index with a short text
 * fragment. The constructor fills the list from a fixed array of 43 entries with indices 0 to 42,
 * appended in order, so list position and entry index agree until insertMouth adds more.
 * getInstance lazily creates one shared instance under the class lock. getList hands out the live
 * list rather than a copy, so every caller sees and can change the same contents.
 */
package com.example.sy.faceword.DataManager.DB.data;

import com.example.sy.faceword.DataManager.DB.module.Mouth;

import java.util.ArrayList;
import java.util.List;

public class MouthList {

    /**
     * Stays null until the first getInstance call creates the shared instance.
     */
    private  static MouthList mouthList;

    /**
     * Entries come back from getList and getPosition as Object, so callers cast them to Mouth.
     */
    private List<Object>  list;

    public  MouthList(){
        list=new ArrayList<>();
        initList();
    }
    /**
     * Being synchronized means two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized MouthList getInstance(){
        if(mouthList==null){
            mouthList=new MouthList();
        }
        return mouthList;
    }
    private  void  initList(){
        Mouth[] mouths=new Mouth[]{
                new Mouth(0, "ｍ"),
                new Mouth(1, "Д"),
                new Mouth(2, "_"),
                new Mouth(3, "人"),
                new Mouth(4, "ω"),
                new Mouth(5, "ε"),
                new Mouth(6, "\u3268"),
                new Mouth(7, "◇"),
                new Mouth(8, "3"),
                new Mouth(9, "∀"),
                new Mouth(10, "\u0c6a"),
                new Mouth(11, "▽"),
                new Mouth(12, "★"),
                new Mouth(13, "ㅂ"),
                new Mouth(14, "υ"),
                new Mouth(15, "__"),
                new Mouth(16, "□"),
                new Mouth(17, "∧"),
                new Mouth(18, "皿"),
                new Mouth(19, "ο"),
                new Mouth(20, "▽、"),
                new Mouth(21, "▂"),
                new Mouth(22, "工"),
                new Mouth(23, "_ゝ"),
                new Mouth(24, "﹏"),
                new Mouth(25, "\ufe36"),
                new Mouth(26, "ヘ"),
                new Mouth(27, "ロ"),
                new Mouth(28, "ˇ"),
                new Mouth(29, "ε(#"),
                new Mouth(30, "３"),
                new Mouth(31, "0"),
                new Mouth(32, "∞"),
                new Mouth(33, "△"),
                new Mouth(34, "ー"),
                new Mouth(35, "┬"),
                new Mouth(36, "(●●)"),
                new Mouth(37, "・・"),
                new Mouth(38, "、"),
                new Mouth(39, "～"),
                new Mouth(40, "\ua1f4"),
                new Mouth(41, "ཀ"),
                new Mouth(42, " ")};
        // Appends in array order, so list index i holds the entry created with index i.
        for (int i=0;i<mouths.length;i++){
            list.add(mouths[i]);
        }
    }
    public  List<Object> getList(){
        return list;
    }

    public int getCount(){
        return list.size();
    }

    /**
     * Returns null for any position below 0 or at or past the size. For example, with only the 43
     * built-in entries, getPosition(42) is the last entry and getPosition(43) is null.
     */
    public  Object getPosition(int position){
        if(position<0|position>=list.size()){
            return null;
        }else {
            return list.get(position);
        }
    }
    /**
     * A null argument is ignored. A new entry always goes to the end, whatever index it carries,
     * so its index need not match its position.
     */
    public void  insertMouth(Mouth mouth){
        if(mouth!=null)
            list.add(mouth);
    }
}
