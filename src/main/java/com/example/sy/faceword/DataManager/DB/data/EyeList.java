/*
 * Stores the eye symbols as a lazily built shared list, where each entry names the index of the
 * eye that mirrors it. GetRenriRex draws one eye at random and then follows that couple index to
 * fill the other side, so one position decides both eyes. Reads go through getCount and
 * getPosition, and insertEye appends.
 */
package com.example.sy.faceword.DataManager.DB.data;

import com.example.sy.faceword.DataManager.DB.module.Eye;

import java.util.ArrayList;
import java.util.List;

public class EyeList {

    /**
     * Positions in this list are both the stored eye indexes and the targets of couple ids.
     */
    private List<Object> list;
    private static EyeList eyeList;

    public EyeList() {
        list = new ArrayList<>();
        initList();
    }

    /**
     * 单例模式
     */
    public synchronized static EyeList getInstance() {
        if (eyeList == null) {
            eyeList = new EyeList();
        }
        return eyeList;
    }

    /**
     * 保存常用的眼睛，第三个参数为与之成对的另一只眼睛
     */
    private void initList() {
        // Each couple id must be a valid index in this list, because GetRenriRex looks it up
        // without checking. For example, picking 19 "≧" gives the partner 20 "≦", while 3 "•"
        // pairs with itself.
        Eye[] eye = {
                new Eye(0, "\u0e2d\u0e34", 0),
                new Eye(1, "\u2022\u0300", 2),
                new Eye(2, "\u2022\u0301", 1),
                new Eye(3, "•", 3),
                new Eye(4, "˘•", 4),
                new Eye(5, "’", 5),

                new Eye(6, "-`", 7),
                new Eye(7, "´-", 6),
                new Eye(8, "ó", 9),
                new Eye(9, "ò", 8),
                new Eye(10, "✹", 10),

                new Eye(11, "´-ι", 12),
                new Eye(12, "-｀", 11),

                new Eye(13, "ಠ", 13),
                new Eye(14, "ಥ", 14),//大哭

                new Eye(15, "/≥", 16),//流泪,对称
                new Eye(16, "≤/", 15),//流泪,对称

                new Eye(17, "*", 17),// 星星眼

                new Eye(18, "°", 18),
                new Eye(19, "≧", 20),//笑哭
                new Eye(20, "≦", 19),//笑哭

                new Eye(21, ">", 22),
                new Eye(22, "<", 21),
                new Eye(23, "ˋ", 24),
                new Eye(24, "ˊ", 23),
                //星星眼
                new Eye(25, "✪", 25),

                new Eye(26, "눈", 26),

                new Eye(27, "Ծ",27),

                new Eye(28, "π", 28),

                new Eye(29, "T", 29),

                new Eye(30, "⊙", 30),

               new Eye(31, "˘",31),
                new Eye(32, "＾",32),


                new Eye(33, "^",33),
                new Eye(34, "≡",34),
                new Eye(35, "=",35),
                new Eye(36, "\u2035",37),
                new Eye(37, "\u2032",36),
                new Eye(38, "▔",38),
                new Eye(39, "￣",39),

                new Eye(40, "╯",41),
                new Eye(41, "╰",40),
                new Eye(42, "\ufe41",42),


                new Eye(43, "×",43),
                new Eye(44, "☆",44),
                new Eye(45, "→",45),

                new Eye(46, "_",46),
                new Eye(47, "∩",47),

                new Eye(48, "＋",48),

                new Eye(49, "\u30fc",49),

                new Eye(50, "Θ",50),
                new Eye(51, "Φ",51),
                new Eye(52, "〒",52),

                new Eye(53, "\uff9f", 53),
                new Eye(54, "\u30fb",54),

                //    ◑ ◐ 个性的眼睛
                new Eye(55, "◑",56),

                new Eye(56, "◐",55),

                new Eye(57, "❛",57),

                new Eye(58, "\uff65\u0e34",58),
                new Eye(59, " ",59)
        };
        // The loop keeps array order, so entry i ends up at position i, which is what the couple
        // ids assume. All 60 entries can be drawn, including the blank one at 59, because eyes
        // have no hidden case.
        for (int i = 0; i < eye.length; i++) {
            list.add(eye[i]);
        }
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * 获取列表大小
     */
    public int getCount() {
        // Used as the upper bound for the random eye draw, giving each of the 60 positions the
        // same chance.
        return list.size();
    }

    /**
     * 获取数据
     */
    public Object getPosition(int i) {
        // A null here for the first eye makes GetRenriRex throw when it reads the text or the
        // couple id.
        if (i < 0 | i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * 添加数据
     */
    public void insertEye(Eye eye) {
        // No null check is made here. A new eye's couple id must be a valid position, such as its
        // own index 60 when the first added eye pairs with itself.
        list.add(eye);
    }
}
