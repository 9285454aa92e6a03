package game;

/*
 * A Player interface for Gomoku game to play with
 */
public interface AbstractPlayer {
    public void setId(int id);

    public int getId();

    public void setName(String pname);

    public String getName();

    public void setScore(int score);

    public int getScore();

    /**
     * Returns a move as an int array; HeuristicPlayer fills index 0 with the row and index 1 with
     * the column.
     */
    public int[] getNextMove(Board board);
}
