package game;

/*
 * One tile of the board; color 0 and player id 0 mean the tile is empty
 */
public class Tile {
    /**
     * Int fields start at 0, so a new tile is already empty.
     */
    int color, playerId;

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }
}
