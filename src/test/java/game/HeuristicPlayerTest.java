/*
 * Tests HeuristicPlayer on boards built fresh by the helpers put, line and row. line places one
 * player's stones at chosen steps along a direction from a tile, and the other player's stones at
 * further steps, so each pattern method is probed around (7, 7) in all four lines. The asserted
 * scores fix an order of priorities: own five 100, blocking a five 95, own open four 90, blocking
 * an open four 85, own four with one open end 80.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HeuristicPlayerTest {
    /**
     * Each pair is (dx, dy) with dx along rows: a row, a column, the main diagonal and the
     * anti-diagonal.
     */
    static final int[][] LINES = {{0, 1}, {1, 0}, {1, 1}, {-1, 1}};
    static final int[] NONE = {};
    HeuristicPlayer player = new HeuristicPlayer(1);

    static void put(Board board, int x, int y, int playerId) {
        board.getTile(x, y).setColor(playerId);
        board.getTile(x, y).setPlayerId(playerId);
    }

    // stones of runId at the given steps from (x, y) along (dx, dy), the other player's at the steps in others
    static Board line(int x, int y, int dx, int dy, int runId, int[] others, int... steps) {
        Board board = new Board();
        for (int k : steps) put(board, x + k * dx, y + k * dy, runId);
        // 3 - runId swaps 1 and 2, giving the other player.
        for (int k : others) put(board, x + k * dx, y + k * dy, 3 - runId);
        return board;
    }

    static Board row(int x, int playerId, int... columns) {
        Board board = new Board();
        for (int y : columns) put(board, x, y, playerId);
        return board;
    }

    @Test
    public void getNextMoveWinsFirstThenBlocksFiveElseTakesTheCentre() {
        assertArrayEquals(new int[] {7, 7}, player.getNextMove(new Board()));
        // Player 1 has four at columns 3 to 6 of row 3, closed at column 2 by player 2; rows 10 to
        // 12 mirror this for player 2.
        Board board = row(3, 1, 3, 4, 5, 6);
        put(board, 3, 2, 2);
        for (int y = 3; y <= 6; y++) put(board, 10, y, 2);
        put(board, 10, 2, 1);
        // Both fives are open at column 7, and winning outranks blocking.
        assertArrayEquals(new int[] {3, 7}, player.getNextMove(board));
        for (int y = 3; y <= 6; y++) put(board, 3, y, 0);
        // With player 1's row cleared, only blocking player 2's five at (10, 7) is left.
        assertArrayEquals(new int[] {10, 7}, player.getNextMove(board));
    }

    @Test
    public void identityAndScoreThroughAbstractPlayer() {
        AbstractPlayer named = new HeuristicPlayer(1, 0, "Bob");
        assertEquals("Bob", named.getName());
        named.setName("Ann");
        assertEquals("Ann", named.getName());
        named.setScore(3);
        assertEquals(3, named.getScore());
        Board board = row(10, 2, 3, 4, 5, 6);
        // For player 1, the tile at (10, 7) blocks a five and scores 95; as player 2 it completes
        // one and scores 100.
        assertEquals(95, player.evaluate(10, 7, board));
        player.setId(2);
        assertEquals(100, player.evaluate(10, 7, board));
    }

    @Test
    public void getNextMoveTakesTheLastEmptyTileAndGivesMinusOneOnAFullBoard() {
        Board board = new Board();
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                // The pattern fills every tile except (0, 0).
                if (x + y > 0) put(board, x, y, (x / 2 + y) % 2 == 0 ? 1 : 2);
            }
        }
        assertArrayEquals(new int[] {0, 0}, player.getNextMove(board));
        put(board, 0, 0, 1);
        assertArrayEquals(new int[] {-1, -1}, player.getNextMove(board));
    }

    @Test
    public void evaluateBlocksTheOpponentsFourBelowOwnOpenFourAboveOwnClosedFour() {
        Board board = row(2, 2, 2, 3, 4);
        // Player 2 holds columns 2 to 4, so playing at column 1 blocks an open four and scores 85.
        assertEquals(85, player.evaluate(2, 1, board));
        assertArrayEquals(new int[] {2, 5}, player.getNextMove(board));
        for (int y = 2; y <= 4; y++) put(board, 12, y, 1);
        // Player 1's own open four at 90 beats blocking at 85.
        assertArrayEquals(new int[] {12, 5}, player.getNextMove(board));
        put(board, 12, 1, 2);
        // With column 1 taken, player 1's four has one open end and scores 80, so blocking wins
        // again.
        assertArrayEquals(new int[] {2, 5}, player.getNextMove(board));
    }

    @Test
    public void quintuplesInAllFourLinesSplitAndStoppedByAGapOrTheOtherPlayer() {
        for (int[] l : LINES) {
            for (int runId = 1; runId <= 2; runId++) {
                int[] expected = {1, 1, 1, 0, 0};
                // Expected results: four stones after, four before, two on each side; then a gap
                // at step 2 leaves only four in a row; then the other player's stone at step 2
                // does the same.
                Board[] boards = {
                    line(7, 7, l[0], l[1], runId, NONE, 1, 2, 3, 4),
                    line(7, 7, l[0], l[1], runId, NONE, -4, -3, -2, -1),
                    line(7, 7, l[0], l[1], runId, NONE, -2, -1, 1, 2),
                    line(7, 7, l[0], l[1], runId, NONE, -2, -1, 1, 3, 4),
                    line(7, 7, l[0], l[1], runId, new int[] {2}, -2, -1, 1, 3)};
                for (int i = 0; i < boards.length; i++) {
                    // The id-1 player checks its own runs with createsQuintuple and player 2's
                    // runs with the Antipalou variant.
                    int found = runId == 1 ? player.createsQuintuple(7, 7, boards[i])
                            : player.createsQuintupleAntipalou(7, 7, boards[i]);
                    assertEquals("line " + l[0] + "," + l[1] + " run of " + runId + " case " + i, expected[i], found);
                }
            }
        }
    }

    @Test
    public void createsTripleNeedsTwoOwnStonesInARow() {
        for (int[] l : LINES) {
            assertEquals(1, player.createsTriple(7, 7, line(7, 7, l[0], l[1], 1, NONE, -1, 1)));
            assertEquals(1, player.createsTriple(7, 7, line(7, 7, l[0], l[1], 1, NONE, -2, -1)));
            // The gap at step 2 breaks the run.
            assertEquals(0, player.createsTriple(7, 7, line(7, 7, l[0], l[1], 1, NONE, 1, 3)));
            assertEquals(0, player.createsTriple(7, 7, line(7, 7, l[0], l[1], 2, NONE, 1, 2)));
        }
    }

    @Test
    public void centralityIsFiftyAtTheCentreAndZeroInACorner() {
        assertEquals(50, player.centrality(7, 7));
        assertEquals(0, player.centrality(0, 14));
    }

    int four(boolean antipalou, int x, int y, int dx, int dy, int... blockedEnds) {
        // The run covers steps 0 to 3, so its ends are steps -1 and 4, where blockedEnds put the
        // other player's stones.
        Board board = line(x, y, dx, dy, antipalou ? 2 : 1, blockedEnds, 1, 2, 3);
        return antipalou ? player.createsQuadrupleAntipalou(x, y, board) : player.createsQuadruple(x, y, board);
    }

    void checkFours(boolean antipalou, int twoOpen, int oneOpen, int noneOpen) {
        for (int[] l : LINES) {
            for (int side = -1; side <= 1; side += 2) {
                // side flips each line, so all eight directions are checked.
                int dx = l[0] * side, dy = l[1] * side;
                String where = "line " + dx + "," + dy;
                assertEquals(where, twoOpen, four(antipalou, 7, 7, dx, dy));
                assertEquals(where, oneOpen, four(antipalou, 7, 7, dx, dy, 4));
                assertEquals(where, oneOpen, four(antipalou, 7, 7, dx, dy, -1));
                assertEquals(where, noneOpen, four(antipalou, 7, 7, dx, dy, -1, 4));
                // from a tile on the board's edge, the end behind it is off the board
                int x = dx < 0 ? 14 : 0, y = dy < 0 ? 14 : 0;
                assertEquals(where, oneOpen, four(antipalou, x, y, dx, dy));
                // Closing step 4 as well leaves no open end.
                assertEquals(where, noneOpen, four(antipalou, x, y, dx, dy, 4));
            }
        }
    }

    @Test
    public void createsQuadrupleReadsBothEndsInAllFourLines() {
        checkFours(false, 90, 80, 10);
    }

    @Test
    public void createsQuadrupleAntipalouReadsBothEndsInAllFourLines() {
        checkFours(true, 85, 70, 10);
    }
}
