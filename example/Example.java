import game.Board;
import game.HeuristicPlayer;

/*
 * Does a game's part: sets a few stones on a board and asks the heuristic player for its move
 */
public class Example {
    /**
     * Color and player id are set to the same value, so player 1's stones are color 1.
     */
    static void put(Board board, int x, int y, int playerId) {
        board.getTile(x, y).setColor(playerId);
        board.getTile(x, y).setPlayerId(playerId);
    }

    public static void main(String[] args) {
        Board board = new Board();
        // player 1 has three in a row, open at both ends; player 2 has two stones elsewhere
        put(board, 7, 5, 1);
        put(board, 7, 6, 1);
        put(board, 7, 7, 1);
        put(board, 6, 6, 2);
        put(board, 8, 8, 2);

        HeuristicPlayer computer = new HeuristicPlayer(2, 0, "Computer");
        // The move is {row, column}, with the row at index 0.
        int[] move = computer.getNextMove(board);
        System.out.println(computer.getName() + " plays row " + move[0] + ", column " + move[1]);
    }
}
