/*
 * Tests the data layer without any screen. DataManager saves, lists and deletes collected words,
 * and each answer arrives as a method number with an object: 2 for a save, 3 for the list, 4 for a
 * delete. GetRenriRex makes words either at random (method 0) or from given parts (method 1). A
 * word is a list of nine part indexes followed by its text, with parts in the order action, face,
 * expression, eye, mouth, eye, expression, face, action, so spell can rebuild the text from the
 * indexes.
 */
package com.example.sy.faceword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.sy.faceword.DataManager.DB.dao.OnDBLoadListener;
import com.example.sy.faceword.DataManager.DB.data.ActionList;
import com.example.sy.faceword.DataManager.DB.data.ExpressionList;
import com.example.sy.faceword.DataManager.DB.data.EyeList;
import com.example.sy.faceword.DataManager.DB.data.FaceList;
import com.example.sy.faceword.DataManager.DB.data.GetRenriRex;
import com.example.sy.faceword.DataManager.DB.data.MouthList;
import com.example.sy.faceword.DataManager.DB.module.Action;
import com.example.sy.faceword.DataManager.DB.module.Eye;
import com.example.sy.faceword.DataManager.DB.module.FaceWord;
import com.example.sy.faceword.DataManager.DataManager;
import com.example.sy.faceword.DataManager.OnLoadDataListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;

import org.junit.Before;
import org.junit.Test;

public class DataTest extends AppTestBase {
    /**
     * Each answer is stored as {method, object}; the blocking queue lets next() wait for answers
     * from any thread.
     */
    private final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
    private DataManager dataManager;

    @Before
    public void makeDataManager() {
        dataManager = new DataManager(new OnLoadDataListener() {
            @Override
            public void OnSuccess(int method, Object object) {
                results.add(new Object[]{method, object});
            }

            @Override
            public void OnFail(int method) {
            }
        });
    }

    @Test
    public void collectedWordsAreListedOnceAndDeletedWithAllTheirRows() throws Exception {
        dataManager.saveDBRenriRex("(•ω•)");
        assertEquals(2, next()[0]);
        dataManager.saveDBRenriRex("(T_T)");
        assertEquals(2, next()[0]);
        // Saving a word that is already stored still answers 2.
        dataManager.saveDBRenriRex("(•ω•)");
        assertEquals(2, next()[0]);
        // The set shows both words are present, and the size check then catches the duplicate that
        // a set would hide.
        assertEquals(new HashSet<>(Arrays.asList("(•ω•)", "(T_T)")), new HashSet<>(listed()));
        assertEquals(2, listed().size());

        // The delete answers 4 and removes the word wholly, leaving only (T_T) listed.
        dataManager.deleteDBRenriRex("(•ω•)");
        assertEquals(4, next()[0]);
        assertEquals(Arrays.asList("(T_T)"), listed());
    }

    @Test
    public void randomWordsFollowThePartRules() {
        List<List<Object>> words = new ArrayList<>();
        GetRenriRex getRenriRex = new GetRenriRex();
        OnDBLoadListener collect = new OnDBLoadListener() {
            @Override
            public void OnSuccess(int method, Object object) {
                assertEquals(0, method);
                words.add(new ArrayList<>((List<Object>) object));
            }

            @Override
            public void OnFail(int method) {
            }
        };
        // The checks read words straight after this loop, so they rely on getRenriRex answering
        // before it returns. 300 draws cover many random combinations.
        for (int i = 0; i < 300; i++) {
            getRenriRex.getRenriRex(collect);
        }
        // The last action entry is the blank one, which stands in the word where no action is
        // drawn.
        int blankAction = ActionList.getInstance().getCount() - 1;
        for (List<Object> word : words) {
            // Nine part indexes plus the text.
            assertEquals(10, word.size());
            int[] parts = new int[9];
            for (int i = 0; i < 9; i++) {
                parts[i] = (Integer) word.get(i);
            }
            // The right eye (part 5) must be the couple of the left eye (part 3).
            assertEquals(((Eye) EyeList.getInstance().getPosition(parts[3])).getCoupleId(), parts[5]);
            // The left action is blank or side 2, and the right action, checked next, is blank or
            // side 1.
            assertTrue(parts[0] == blankAction || ((Action) ActionList.getInstance().getPosition(parts[0])).getSide() == 2);
            assertTrue(parts[8] == blankAction || ((Action) ActionList.getInstance().getPosition(parts[8])).getSide() == 1);
            // A hidden part stands at its list's blank entry, so the indexes spell the text.
            assertEquals(spell(parts).replace(" ", ""), ((String) word.get(9)).replace(" ", ""));
        }
    }

    @Test
    public void givenPartsSpellExactlyTheirTexts() {
        // Action 6, face 0, expression 20, eye 19, mouth 4, eye 20, expression 20, face 1, action
        // 30.
        int[] parts = {6, 0, 20, 19, 4, 20, 20, 1, 30};
        List<Object> word = new ArrayList<>();
        // This also answers before returning, so word is filled for the checks below.
        new GetRenriRex().getRenriRexChange(6, 0, 20, 19, 4, 20, 20, 1, 30, new OnDBLoadListener() {
            @Override
            public void OnSuccess(int method, Object object) {
                assertEquals(1, method);
                word.addAll((List<Object>) object);
            }

            @Override
            public void OnFail(int method) {
            }
        });
        // The answer echoes the nine given indexes and appends the text they spell.
        assertEquals(Arrays.asList(6, 0, 20, 19, 4, 20, 20, 1, 30, "ヾ（๑≧ω≦๑）っ"), word);
        // Unlike the random check, no spaces are stripped here: the text must match spell exactly.
        assertEquals(spell(parts), word.get(9));
    }

    /** The nine parts' texts, left to right. */
    static String spell(int[] parts) {
        // One lookup for each position, with the eyes, expressions and faces mirrored around the
        // mouth.
        List<IntFunction<Object>> lists = Arrays.asList(ActionList.getInstance()::getPosition, FaceList.getInstance()::getPosition,
                ExpressionList.getInstance()::getPosition, EyeList.getInstance()::getPosition, MouthList.getInstance()::getPosition,
                EyeList.getInstance()::getPosition, ExpressionList.getInstance()::getPosition, FaceList.getInstance()::getPosition,
                ActionList.getInstance()::getPosition);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            // Index parts[i] is looked up in list i, and the texts are joined with nothing between
            // them.
            text.append(((FaceWord) lists.get(i).apply(parts[i])).getText());
        }
        return text.toString();
    }

    private Object[] next() throws InterruptedException {
        Object[] result = results.poll(10, TimeUnit.SECONDS);
        // poll returns null after 10 seconds without an answer, which fails the test here.
        assertTrue("no answer from the database", result != null);
        return result;
    }

    private List<String> listed() throws InterruptedException {
        dataManager.getDBAllRenriRex();
        Object[] result = next();
        // 3 is the list answer, and its object is the stored texts.
        assertEquals(3, result[0]);
        return (List<String>) result[1];
    }
}
