/*
 * Checks the value semantics of the stored records: FinishedGame equality and hash ignore id and
 * compare score and ratio, while FinishedGameQuestion compares every public field and hashes like
 * a data class.
 */
package app.finishedgame;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class FinishedGameTest {
    @Test
    public void gameEqualityIgnoresIdAndPrintsItsFields() {
        FinishedGame a = new FinishedGame(5, "3/2"), b = new FinishedGame(5, "3/2");
        a.id = 1;
        b.id = 2;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new FinishedGame(6, "3/2"));
        assertNotEquals(a, new FinishedGame(5, "2/3"));
        assertEquals("FinishedGame(totalScore=5, correctWrongRatio=3/2)", a.toString());
    }

    /**
     * An id with bits above 32, so the expected hash must fold in the high half through
     * Long.hashCode instead of a plain int cast.
     */
    private static final long ID = 1L << 32 | 3;

    private static FinishedGameQuestion q(long id) {
        return new FinishedGameQuestion(id, "A", "Alpha", "Beta", "Mu", "Nu", 70, "Beta");
    }

    @Test
    public void questionEqualityUsesEveryFieldWithADataClassHash() throws Exception {
        FinishedGameQuestion q = q(ID);
        assertEquals(q, q(ID));
        // Each public field is changed in turn to a value that differs from q's ("?", 3 or 0), so
        // every field must take part in equals.
        for (Field f : FinishedGameQuestion.class.getFields()) {
            FinishedGameQuestion other = q(ID);
            if (f.getType() == String.class) f.set(other, "?");
            else if (f.getType() == long.class) f.setLong(other, 3);
            else f.setInt(other, 0);
            assertNotEquals(f.getName(), q, other);
        }
        // Expected hash: start from the id's hash, then for each later field in order multiply by
        // 31 and add its hash.
        int h = Long.hashCode(q.id);
        for (Object field : new Object[] {"A", "Alpha", "Beta", "Mu", "Nu", 70, "Beta"}) {
            h = 31 * h + field.hashCode();
        }
        assertEquals(h, q.hashCode());
        assertEquals("FinishedGameQuestion(id=3, letter=A, correctOption=Alpha, option2=Beta, option3=Mu, option4=Nu, score=70, answered=Beta)",
                q(3).toString());
    }
}
