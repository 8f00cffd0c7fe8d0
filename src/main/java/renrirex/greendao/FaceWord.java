/*
 * One FACE_WORD row as RenriRexDao reads and writes it. id is the _id column, null until the row
 * is inserted and then set to the new row id.
 */
package renrirex.greendao;

/**
 * Entity mapped from table FACE_WORD: one collected face word.
 */
public class FaceWord {

    private Long id;
    private String text;

    public FaceWord(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
