/*
 * Declares lookup of all questions sharing an id, plus insertion and deletion of single questions.
 */
package app.finishedgame;

import java.util.List;

public interface FinishedGameQuestionDao {
    List<FinishedGameQuestion> getById(int id);

    void insert(FinishedGameQuestion finishedGameQuestion);

    void delete(FinishedGameQuestion finishedGameQuestion);
}
