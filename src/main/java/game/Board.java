package game;

/*
 * The 15 by 15 Gomoku board; x is the row, y the column, and every tile starts empty
 */
public class Board {
    Tile[][] tiles = new Tile[15][15];

    public Board() {
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                tiles[x][y] = new Tile();
            }
        }
    }

    public Tile getTile(int x, int y) {
        // There is no bounds check: x or y outside 0 to 14 throws ArrayIndexOutOfBoundsException.
        return tiles[x][y];
    }
}
