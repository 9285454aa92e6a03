package game;

import java.util.ArrayList;

/*
 * A heuristic player
 */
public class HeuristicPlayer implements AbstractPlayer {
    /**
     * score and id are package-private; id is compared with tile player ids to tell own stones
     * from the opponent's.
     */
    int score, id;
    String name;

    /**
     * The name stays null with this constructor.
     */
    public HeuristicPlayer(Integer pid) {
        this.id = pid;
        this.score = 0;
    }

    public HeuristicPlayer(Integer pid, int pscore, String pname) {
        this.score = pscore;
        this.id = pid;
        this.name = pname;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return this.score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getNextMove(Board board) {
        // finds all possible moves and evaluates them, then returns the move with max evaluation score
        ArrayList<int[]> moves = new ArrayList<int[]>();
        int x = 0, y = 0;
        // The 15 by 15 board size is hard-coded here and in every scan below; a different Board
        // size would need all these bounds changed.
        for (x = 0; x < 15; x++) {
            for (y = 0; y < 15; y++) {
                Tile tile = board.getTile(x, y);
                // Only tiles whose color is 0 count as empty and become candidate moves.
                if (tile.getColor() == 0) {
                    int[] move = new int[3];
                    move[0] = x;
                    move[1] = y;
                    move[2] = evaluate(x, y, board);
                    moves.add(move);
                }
            }
        }
        // with no empty tile posx and posy stay -1 and the result is (-1, -1).
        int max = Integer.MIN_VALUE, posx = -1, posy = -1;
        int[] candidate;
        for (int i = 0; i < moves.size(); i++) {
            candidate = moves.get(i);
            // The test uses >= so among equal scores the last one in the scan wins, which is the
            // highest row, then the highest column.
            if (candidate[2] >= max) {
                max = candidate[2];
                posx = candidate[0];
                posy = candidate[1];
            }
        }
        int[] result = new int[2];
        result[0] = posx;
        result[1] = posy;
        return result;
    }

    /**
     * The checks are in priority order and the first match returns: win 100, block opponent's five
     * 95, own four 80 to 90 or opponent's four 70 to 85, own three 60, otherwise centrality minus
     * 10.
     */
    public int evaluate(int x, int y, Board board) {
        // priorities for moves from best to worst
        int threat = 0;

        // This comes before any blocking check, so taking a win always beats defending.
        if (createsQuintuple(x, y, board) == 1) {
            return 100;    // make a quintuple, win
        }

        // not moving here means game lost
        if (createsQuintupleAntipalou(x, y, board) == 1) {
            System.out.println("kleise tora tetrada antipalou");
            return 95;
        }

        // MAKING 4
        threat = createsQuadruple(x, y, board);
        if (threat>=80) {
                System.out.println("kaneis tetrada"+threat);
                // danger, opponent must block us or he will loose
                int threat2=createsQuadrupleAntipalou(x,y,board);
                // Keeps the larger of attack and block; since opponent scores top out at 85, this
                // only changes the result when our own four scores 80.
                if (threat<threat2) return threat2;    // return greater threat, blocking or attack
            return threat;
        }
        // BLOCKING 4 of the opponent, when we make no four of our own
        threat = createsQuadrupleAntipalou(x,y,board);
        if (threat>=70) return threat;

        // MAKING 3
        if (createsTriple(x,y,board)==1) return 60;

        // Centrality is 0 to 50, so a plain move scores -10 to 40, below every pattern score.
        return centrality(x,y)-10;
    }

    /**
     * Returns 1 when our stones, counted outward from (x, y) in both directions along one line,
     * add up to at least 4, so placing here gives five.
     */
    public int createsQuintuple(int x, int y, Board board) {
        // function that finds out if a move makes a quintuple (5 consecutive stones / 'pente')
        int j=0, flag=0, sum1=0,sum2=0;
        // vertical
        for (int i = x + 1; i <= (x + 4) && i<15; i++) {
            // A tile breaks the run unless it holds this player's id, so an empty tile stops the
            // count just like an opponent stone.
            if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum1++;
        }
        flag = 0;
        for (int i = x - 1; i >= (x - 4) && i>=0; i--) {
            if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum2++;
        }
        // Example: 2 own stones below and 2 above make 2 + 2 = 4, so the fifth stone goes at (x,
        // y).
        if ((sum1+sum2)>=4) {
            return 1;}

        // horizontal
        sum1=0;sum2=0;flag=0;
        for (int i = y+1; i <= (y + 4) && i<15 ; i++) {
            if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum1++;
        }
        flag = 0;
        int i;
        for (i=y-1; i>= (y - 4) && i>=0; i--) {
            if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum2++;
        }
        if ((sum1+sum2)>=4) {return 1;}


        // diagonal 1
        flag=0;
        // Tiles on the same down-right diagonal share j - i, and tiles on the same anti-diagonal
        // share j + i. The nested loops keep only the cells that match.
        int d1=y-x;
        int d2=y+x;
        sum1=0;sum2=0;
        for (i=x-1; i>=x-4; i--) {
            for (j = y - 1; j >= y - 4; j--) {       //apo bottom right pros top left
                if (i < 0 || j < 0) break;            //ekkinima apo (i,j)=(x-1,y-1) ( x-2, y-2 ) ( x-3, y-3 ) (x-4, y-4)
                if ((j - i) == d1) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    // This break only leaves the inner loop, but flag stays 1, so the outer loop
                    // adds no cells after a gap.
                    if (flag == 1) break;
                    sum1++;
                }
            }
        }
        flag=0;
        for (i=x+1; i<=x+4; i++) {
            for (j = y + 1; j <= y + 4; j++) {          //apo top left pros bottom down
                if (i >= 15 || j >= 15) break;              //ekkinima apo (i,j)=(x+1,y+1) ( x+2, y+2 ) ( x+3, y+3 ) (x+4, y+4)
                if ((j - i) == d1) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum2++;
                }
            }
        }
        if ((sum1+sum2)>=4) {return 1;}

        // diagonal 2
        flag=0;sum1=0;sum2=0;
        for (i=x+1; i<=x+4; i++) {
            for (j = y - 1; j >= y - 4; j--) {       //apo bottom left pros top right
                if (i >= 15 || j < 0) break;              //ekkinima apo (i,j)=(x+1,y-1) ( x+2, y-2 ) ( x+3, y-3 ) (x+4, y-4)
                if ((j + i)==d2) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum1++;
                }
            }
        }
        flag=0;
        sum2=0;
        for (i=x-1; i>=x-4; i--) {
            for (j = y + 1; j <= y + 4; j++) {          //apo top right pros bottom left
                // The bounds test comes after the diagonal match here, so cells off the board are
                // skipped without being read.
                if (j + i==d2) {
                    if (i < 0 || j >= 15) break;              //ekkinima apo (i,j)=(x-1,y+1) ( x-2, y+2 ) ( x-3, y+3 )
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    // This direction adds to sum1, and sum2 stays 0, so both halves of the
                    // anti-diagonal count end up in sum1.
                    sum1++;
                }
            }
        }

        if ((sum1+sum2)>=4) {return 1;}

        return 0;
    }

    /**
     * Distance from the nearest edge on each axis, as a fraction of 14, averaged and scaled to
     * 0..50.
     */
    public int centrality(int x, int y) {

        // return centrality as a grade from 0 (corner) to 50 (center)
        float cx = 0, cy = 0, value = 0;
        if (x > 7) cx = (float) (14 - x) / 14; //(cx =(0...7)/14
        else cx = (float) x / 14;

        if (y > 7) cy = (float) (14 - y) / 14; //(cy =(0...7)/14
        else cy = (float) y / 14;

        // Example: at (7, 7) cx = cy = 7/14 = 0.5, the average is 0.5 and the result is 50; at (0,
        // 14) it is 0.
        value = (float) ((cx + cy) / 2.0);

        value = 100 * value;
        // The cast cuts off the fraction, so values round down.
        return (int) value;
    }


        /**
         * Returns the highest threat over the four lines: 90 with both ends open, 80 with one, 10
         * with none, or 0 when no line reaches 3 own neighbours.
         */
        public int createsQuadruple(int x, int y, Board board) {
            // function that finds out if a move makes a quadruple ('tetrada')
            int j = 0, threat=0, flag=0, sum1=0, sum2=0;

            //vertical

            int i;
            for (i = x+1; i <= x+3 && i<15; i++) {

                if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
                if (flag == 1) break;
                sum1++;
            }
                int openEnds=0;
            // After the loop, i points at the first tile past the counted run: that is the end checked.
            if (i<15 && board.getTile(i, y).getPlayerId()==0) {
                openEnds++;
            }
            flag=0;
            for (i = x-1; i >= x-3 && i>=0; i--) {
                if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
                if (flag == 1) break;
                sum2++;
            }
            if (i>=0 && board.getTile(i, y).getPlayerId()==0) {
                openEnds++;
            }

                // Three neighbours plus the stone at (x, y) make four in a row. The open-end count
                // decides how urgent it is.
                if ((sum1+sum2) >= 3) {


                if (openEnds == 1) {                       // ............-)
                    if (threat<80) threat=80;
                }
                else if (openEnds == 2) threat=90;       // (-...........-)
                else if (openEnds==0) if (threat<10) threat=10;
                }

            // horizontal
            sum1=0;sum2=0;flag=0;
            for (i = y+1; i <= y+3 && i<15; i++) {
                if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
                if (flag == 1) break;
                sum1++;
            }
            openEnds=0;
            if (i<15 && board.getTile(x, i).getPlayerId()==0) {
                openEnds++;
            }
            flag=0;
            for (i=y-1; i>= y-3 && i>=0; i--) {
                if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
                if (flag == 1) break;
                sum2++;
            }
            if (i>=0 && board.getTile(x, i).getPlayerId()==0) {
                openEnds++;
            }

            if ((sum1+sum2) >= 3) {


                if (openEnds == 1) {                       // ............-)
                    if (threat<80) threat=80;
                }
                else if (openEnds == 2) threat=90;       // (-...........-)
                else if (openEnds==0) if (threat<10) threat=10;
            }


            // diagonal

            flag=0;
            int d1=y-x;
            int d2=y+x;

            sum1=0;
            for (i=x-1; i>=x-3; i--) {
                for (j = y - 1; j >= y - 3; j--) {       //apo bottom right pros top left
                    if (i < 0 || j < 0) break;            //ekkinima apo (i,j)=(x-1,y-1) ( x-2, y-2 ) ( x-3, y-3 )
                    if ((j - i) == d1) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                        if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                        if (flag == 1) break;
                        sum1++;
                    }
                }
            }
            openEnds=0;
            // the end is the first tile past the sum1 counted stones
            if (x-sum1-1>=0 && y-sum1-1>=0 && board.getTile(x-sum1-1, y-sum1-1).getPlayerId()==0) {
                openEnds++;
            }


            flag=0;
            sum2=0;
            for (i=x+1; i<=x+3; i++) {
                for (j = y + 1; j <= y + 3; j++) {          //apo top left pros bottom down
                    if (i >= 15 || j >= 15) break;              //ekkinima apo (i,j)=(x+1,y+1) ( x+2, y+2 ) ( x+3, y+3 )
                    if ((j - i) == d1) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                        if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                        if (flag == 1) break;
                        sum2++;
                    }
                }
            }
            if (x+sum2+1<15 && y+sum2+1<15 && board.getTile(x+sum2+1, y+sum2+1).getPlayerId()==0) {
                openEnds++;
            }


            if ((sum1+sum2) >= 3) {


                if (openEnds == 1) {                       // ............-)
                    if (threat<80) threat=80;
                }
                else if (openEnds == 2) threat=90;       // (-...........-)
                else if (openEnds==0) if (threat<10) threat=10;
            }


            // diagonal 2
            flag=0;sum1=0;
            for (i=x+1; i<=x+3; i++) {
                for (j = y - 1; j >= y - 3; j--) {       //apo bottom left pros top right
                    if (i >= 15 || j < 0) break;              //ekkinima apo (i,j)=(x+1,y-1) ( x+2, y-2 ) ( x+3, y-3 )
                    if ((j + i) == d2) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                        if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                        if (flag == 1) break;
                        sum1++;
                    }
                }
            }
            openEnds=0;
            if (x+sum1+1<15 && y-sum1-1>=0 && board.getTile(x+sum1+1, y-sum1-1).getPlayerId()==0) {
                openEnds++;
            }
            flag=0;
            sum2=0;
            for (i=x-1; i>=x-3; i--) {
                for (j = y + 1; j <= y + 3; j++) {          //apo top right pros bottom left
                    if (j + i == d2) {
                        if (i < 0 || j >= 15) break;              //ekkinima apo (i,j)=(x-1,y+1) ( x-2, y+2 ) ( x-3, y+3 )
                        if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                        if (flag == 1) break;
                        sum2++;
                    }
                }
            }
            if (x-sum2-1>=0 && y+sum2+1<15 && board.getTile(x-sum2-1, y+sum2+1).getPlayerId()==0) {
                openEnds++;
            }


            if ((sum1+sum2) >= 3) {


                if (openEnds == 1) {                       // ............-)
                    if (threat<80) threat=80;
                }
                else if (openEnds == 2) threat=90;       // (-...........-)
                else if (openEnds==0) if (threat<10) threat=10;
            }
            return threat;
    }

    /**
     * Returns 1 when at least two of our stones sit next to (x, y) on one line, within two cells
     * in either direction; open ends are not checked.
     */
    public int createsTriple(int x, int y, Board board) {
        int j, flag = 0, sum1 = 0, sum2 = 0;
        // vertical
        for (int i = x + 1; i <= (x + 2) && i < 15; i++) {
            if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum1++;
        }
        flag = 0;
        for (int i = x - 1; i >= (x - 2) && i >= 0; i--) {
            if (board.getTile(i, y).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum2++;
        }
        if ((sum1 + sum2) >= 2) {
            return 1;
        }

        // horizontal
        sum1 = 0;
        sum2 = 0;
        flag = 0;
        for (int i = y + 1; i <= (y + 2) && i < 15; i++) {
            if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum1++;
        }
        flag = 0;
        for (int i = y - 1; i >= (y - 2) && i >= 0; i--) {
            if (board.getTile(x, i).getPlayerId() != this.id) flag = 1;
            if (flag == 1) break;
            sum2++;
        }
        if ((sum1 + sum2) >= 2) {
            return 1;
        }


        // diagonal 1
        flag = 0;
        int d1 = y - x;
        int d2 = y + x;
        sum1 = 0;
        sum2 = 0;
        for (int i = x - 1; i >= x - 2; i--) {
            for (j = y - 1; j >= y - 2; j--) {       //apo bottom right pros top left
                if (i < 0 || j < 0) break;            //ekkinima apo (i,j)=(x-1,y-1) ( x-2, y-2 )
                if ((j - i) == d1) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum1++;
                }
            }
        }
        flag = 0;
        sum2 = 0;
        for (int i = x + 1; i <= x + 2; i++) {
            for (j = y + 1; j <= y + 2; j++) {          //apo top left pros bottom down
                if (i >= 15 || j >= 15) break;              //ekkinima apo (i,j)=(x+1,y+1) ( x+2, y+2 )
                if ((j - i) == d1) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum2++;
                }
            }
        }
        if ((sum1 + sum2) >= 2) {
            return 1;
        }


        // diagonal 2
        flag = 0;
        sum1 = 0;
        for (int i = x + 1; i <= x + 2; i++) {
            for (j = y - 1; j >= y - 2; j--) {       //apo bottom left pros top right
                if (i >= 15 || j < 0) break;              //ekkinima apo (i,j)=(x+1,y-1) ( x+2, y-2 )
                if ((j + i) == d2) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum1++;
                }
            }
        }
        flag = 0;
        sum2 = 0;
        for (int i = x - 1; i >= x - 2; i--) {
            for (j = y + 1; j <= y + 2; j++) {          //apo top right pros bottom left
                if (j + i == d2) {
                    if (i < 0 || j >= 15) break;              //ekkinima apo (i,j)=(x-1,y+1) ( x-2, y+2 )
                    if (board.getTile(i, j).getPlayerId() != this.id) flag = 1;
                    if (flag == 1) break;
                    sum1++;
                }
            }
        }
        if ((sum1 + sum2) >= 2) {
            return 1;
        }
        return 0;   // den dhmiourgei triples
    }

    /**
     * Mirror of createsQuintuple for the opponent: a run goes on only over occupied tiles not
     * owned by this player.
     */
    public int createsQuintupleAntipalou(int x, int y, Board board) {
        // function that finds out if the opponent has four consecutive stones through this tile
        int j, flag = 0, sum1 = 0, sum2 = 0;
        // vertical
        for (int i = x + 1; i <= (x + 4) && i < 15; i++) {
            if (board.getTile(i, y).getPlayerId() == this.id) {
                flag = 1;
            }
            // Empty tiles (color 0) must be excluded on their own, because an empty tile's player
            // id is not this player's id and would otherwise count as an opponent stone.
            if (board.getTile(i, y).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum1++;
        }
        flag = 0;
        for (int i = x - 1; i >= (x - 4) && i >= 0; i--) {
            if (board.getTile(i, y).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(i, y).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum2++;
        }
        // Four opponent stones through this empty tile means the opponent wins there next turn
        // unless we block.
        if ((sum1 + sum2) >= 4) {
            return 1;
        }


        // horizontal
        sum1 = 0;
        sum2 = 0;
        flag = 0;
        for (int i = y + 1; i <= (y + 4) && i < 15; i++) {
            if (board.getTile(x, i).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(x, i).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum1++;
        }
        flag = 0;
        int i;
        for (i = y - 1; i >= (y - 4) && i >= 0; i--) {
            if (board.getTile(x, i).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(x, i).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum2++;
        }
        if ((sum1 + sum2) >= 4) {
            return 1;
        }


        // diagonal 1
        flag = 0;
        int d1 = y - x;
        int d2 = y + x;
        sum1 = 0;
        sum2 = 0;
        for (i = x - 1; i >= x - 4; i--) {
            for (j = y - 1; j >= y - 4; j--) {       //apo bottom right pros top left
                if (i < 0 || j < 0) break;            //ekkinima apo (i,j)=(x-1,y-1) ( x-2, y-2 ) ( x-3, y-3 ) (x-4, y-4)
                if ((j - i) == d1) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum1++;
                }
            }
        }
        flag = 0;
        for (i = x + 1; i <= x + 4; i++) {
            for (j = y + 1; j <= y + 4; j++) {          //apo top left pros bottom down
                if (i >= 15 || j >= 15) break;              //ekkinima apo (i,j)=(x+1,y+1) ( x+2, y+2 ) ( x+3, y+3 ) (x+4, y+4)
                if ((j - i) == d1) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum2++;
                }
            }
        }
        if ((sum1 + sum2) >= 4) {
            return 1;
        }

        // diagonal 2
        flag = 0;
        sum1 = 0;
        sum2 = 0;
        for (i = x + 1; i <= x + 4; i++) {
            for (j = y - 1; j >= y - 4; j--) {       //apo bottom left pros top right
                if (i >= 15 || j < 0) break;              //ekkinima apo (i,j)=(x+1,y-1) ( x+2, y-2 ) ( x+3, y-3 ) (x+4, y-4)
                if ((j + i) == d2) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum1++;
                }
            }
        }
        flag = 0;
        sum2 = 0;
        for (i = x - 1; i >= x - 4; i--) {
            for (j = y + 1; j <= y + 4; j++) {          //apo top right pros bottom left
                if (j + i == d2) {
                    if (i < 0 || j >= 15) break;              //ekkinima apo (i,j)=(x-1,y+1) ( x-2, y+2 ) ( x-3, y+3 )
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum1++;
                }
            }
        }
        if ((sum1 + sum2) >= 4) {
            return 1;
        }

        return 0;
    }

    /**
     * Mirror of createsQuadruple for the opponent with lower scores: 85 both ends open, 70 one
     * end, 10 none. A block ranks below an own four of the same openness.
     */
    public int createsQuadrupleAntipalou(int x, int y, Board board) {
        // function that finds out if the opponent has a quadruple ('tetrada') through this tile
        int j = 0, threat = 0, flag = 0, sum1 = 0, sum2 = 0;

        //vertical

        int i;
        for (i = x + 1; i <= x + 3 && i < 15; i++) {

            if (board.getTile(i, y).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(i, y).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum1++;
        }
        int openEnds = 0;
        // As in createsQuadruple, the end checked is the first tile past the counted run.
        if (i < 15 && board.getTile(i, y).getPlayerId() == 0) {
            openEnds++;
        }
        flag = 0;
        for (i = x - 1; i >= x - 3 && i >= 0; i--) {
            if (board.getTile(i, y).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(i, y).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum2++;
        }
        if (i >= 0 && board.getTile(i, y).getPlayerId() == 0) {
            openEnds++;
        }

        if ((sum1 + sum2) >= 3) {


            if (openEnds == 1) {                       // ............-)
                if (threat < 70) {
                    threat = 70;
                }
            } else if (openEnds == 2) {
                threat = 85;
            }       // (-...........-)
            else if (openEnds == 0) {
                if (threat < 10) {
                    threat = 10;
                }
            }
        }

        // horizontal
        sum1 = 0;
        sum2 = 0;
        flag = 0;
        for (i = y + 1; i <= y + 3 && i < 15; i++) {
            if (board.getTile(x, i).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(x, i).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum1++;
        }
        openEnds = 0;
        if (i < 15 && board.getTile(x, i).getPlayerId() == 0) {
            openEnds++;
        }
        flag = 0;
        for (i = y - 1; i >= y - 3 && i >= 0; i--) {
            if (board.getTile(x, i).getPlayerId() == this.id) {
                flag = 1;
            }
            if (board.getTile(x, i).getColor() == 0) {
                flag = 1;
            }
            if (flag == 1) {
                break;
            }
            sum2++;
        }
        if (i >= 0 && board.getTile(x, i).getPlayerId() == 0) {
            openEnds++;
        }

        if ((sum1 + sum2) >= 3) {

            if (openEnds == 1) {                       // ............-)
                if (threat < 70) {
                    threat = 70;
                }
            } else if (openEnds == 2) {
                threat = 85;
            }       // (-...........-)
            else if (openEnds == 0) {
                if (threat < 10) {
                    threat = 10;
                }
            }


        }

        // diagonal 1
        flag = 0;
        int d1 = y - x;
        int d2 = y + x;
        sum1 = 0;
        for (i = x - 1; i >= x - 3; i--) {
            for (j = y - 1; j >= y - 3; j--) {       //apo bottom right pros top left
                if (i < 0 || j < 0) {
                    break;            //ekkinima apo (i,j)=(x-1,y-1) ( x-2, y-2 ) ( x-3, y-3 )
                }
                if ((j - i) == d1) {                  //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    // The console output here and below runs on every evaluation of every empty
                    // tile.
                    System.out.println("flag " + flag);
                    if (flag == 1) {
                        break;
                    }
                    sum1++;
                    System.out.println(sum1);
                }
            }
        }

        openEnds = 0;
        if (x - sum1 - 1 >= 0 && y - sum1 - 1 >= 0 && board.getTile(x - sum1 - 1, y - sum1 - 1).getPlayerId() == 0) {
            openEnds++;
        }
        flag = 0;
        sum2 = 0;
        for (i = x + 1; i <= x + 3; i++) {
            for (j = y + 1; j <= y + 3; j++) {          //apo top left pros bottom down
                if (i >= 15 || j >= 15) {
                    break;              //ekkinima apo (i,j)=(x+1,y+1) ( x+2, y+2 ) ( x+3, y+3 )
                }
                if ((j - i) == d1) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum2++;
                }
            }
        }
        System.out.println("ektipose " + sum1 + " " + sum2);
        if (x + sum2 + 1 < 15 && y + sum2 + 1 < 15 && board.getTile(x + sum2 + 1, y + sum2 + 1).getPlayerId() == 0) {
            openEnds++;
        }
        if ((sum1 + sum2) >= 3) {

            if (openEnds == 1) {                       // ............-)
                if (threat < 70) {
                    threat = 70;
                }
            } else if (openEnds == 2) {
                threat = 85;
            }       // (-...........-)
            else if (openEnds == 0) {
                if (threat < 10) {
                    threat = 10;
                }
            }

        }

        // diagonal 2
        sum1 = 0;
        flag = 0;
        sum2 = 0;
        for (i = x + 1; i <= x + 3; i++) {
            for (j = y - 1; j >= y - 3; j--) {          //apo bottom left pros top right
                if (i >= 15 || j < 0) {
                    break;              //ekkinima apo (i,j)=(x+1,y-1) ( x+2, y-2 ) ( x+3, y-3 )
                }
                if ((j + i) == d2) {                     //osoi einai sto idio diagonal vges ekto sto opoio eisai
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum1++;
                }
            }
        }
        openEnds = 0;
        if (x + sum1 + 1 < 15 && y - sum1 - 1 >= 0 && board.getTile(x + sum1 + 1, y - sum1 - 1).getPlayerId() == 0) {
            openEnds++;
        }
        flag = 0;
        sum2 = 0;
        for (i = x - 1; i >= x - 3; i--) {
            for (j = y + 1; j <= y + 3; j++) {          //apo top right pros bottom left
                if (j + i == d2) {
                    if (i < 0 || j >= 15) {
                        break;              //ekkinima apo (i,j)=(x-1,y+1) ( x-2, y+2 ) ( x-3, y+3 )
                    }
                    if (board.getTile(i, j).getPlayerId() == this.id) {
                        flag = 1;
                    }
                    if (board.getTile(i, j).getColor() == 0) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        break;
                    }
                    sum2++;
                }
            }
        }
        System.out.println("ektipose2 " + sum1 + sum2);
        if (x - sum2 - 1 >= 0 && y + sum2 + 1 < 15 && board.getTile(x - sum2 - 1, y + sum2 + 1).getPlayerId() == 0) {
            openEnds++;
        }
        if ((sum1 + sum2) >= 3) {
            if (openEnds == 1) {                       // ............-)
                if (threat < 70) {
                    threat = 70;
                }
            } else if (openEnds == 2) {
                threat = 85;
            }       // (-...........-)
            else if (openEnds == 0) {
                if (threat < 10) {
                    threat = 10;
                }
            }

        }


        return threat;
    }
}
