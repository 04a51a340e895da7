/*
 * Keeps one usage count per page for least-frequently-used replacement, indexed by page number.
 * The constructor fills the counts at random with 1..99. losujTablice(TablicaStron) then resets
 * them to match which pages the page table marks present, and callers raise a count with
 * inkrementujWartoscSumy.
 */
package struktury.stronicowanie;

import java.util.Random;


public class TablicaLFU {

    private static final int MAX_WARTOSC_SUMY_LFU = 99;
    private static final int DZIELNIK_LOSOWANIA = 10;
    private int[] sumyLFU;
    private int maksymalnaLiczbaStron;


    public TablicaLFU(int maksymalnaLiczbaStron) {
        this.maksymalnaLiczbaStron = maksymalnaLiczbaStron;
        sumyLFU = new int[maksymalnaLiczbaStron];
        losujTablice();
    }


    private void losujTablice() {
        Random losowanieLiczb = new Random();
        for (int i = 0; i < maksymalnaLiczbaStron; i++) {
            sumyLFU[i] =
                    1 +
                            losowanieLiczb.nextInt(
                                    MAX_WARTOSC_SUMY_LFU);
        }
    }


    /**
     * tablicaStron must have at least maksymalnaLiczbaStron entries. Pages 0-2 always get 9,
     * present pages get 1..9, and absent pages get 0.
     */
    public void losujTablice(TablicaStron tablicaStron) {
        Random losowanieLiczb = new Random();
        for (int i = 0; i < maksymalnaLiczbaStron; i++) {
            if (i < 3)
                sumyLFU[i] = 9;
            else if (tablicaStron.getElement(i).czyStronaJestWPO()) {
                // nextInt(100) % 10 yields 0..9, and 0 is raised to 1 so that a present page never
                // looks absent.
                sumyLFU[i] = losowanieLiczb.nextInt(100) % DZIELNIK_LOSOWANIA;
                if (sumyLFU[i] == 0)
                    sumyLFU[i]++;
            }
            else
                sumyLFU[i] = 0;
        }
    }



    public int getMaksymalnaLiczbaStron() {
        return maksymalnaLiczbaStron;
    }

    public int getWartoscSumyLFUStrony(int numerStrony) {
        return sumyLFU[numerStrony];
    }

    public void setWartoscSumyLFUStrony(int numerElementuTS, int wartosc) {
        sumyLFU[numerElementuTS] = wartosc;
    }


    public void inkrementujWartoscSumy(int numerStrony) {
        sumyLFU[numerStrony]++;
    }


}
