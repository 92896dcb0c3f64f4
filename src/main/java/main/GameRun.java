/*
 * Holds the last constructed game as gr plus two pay flags, and forwards Tom_pk_zhifu's flag to
 * the activity's zhifu.
 */
package main;

import com.galvelor.PetKing5_QuKong.PetKing5;

public class GameRun {
    public static GameRun gr;
    public static boolean zhifu;
    public static boolean zhifu_chenggong;

    public GameRun() {
        gr = this;
    }

    public void Tom_pk_zhifu(boolean is) {
        PetKing5.PetKing5_Activity.zhifu(is);
    }
}
