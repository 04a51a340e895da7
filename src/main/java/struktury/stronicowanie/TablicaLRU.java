/*
 * Keeps one time stamp per page for least-recently-used replacement, indexed by page number,
 * together with a current stamp that starts at 15. The initial stamps are random in 1..15, and
 * losujTablice(TablicaStron) redoes them from the page table's present bits.
 * setWartoscZnacznikaLRUStrony writes the current stamp on access or 0 to clear a page.
 * inkrementuZnacznikCzasowy advances the stamp, so accesses made between two increments share one
 * stamp.
 */
package struktury.stronicowanie;

import java.util.Random;


public class TablicaLRU {

    /**
     * Serves both as the upper bound for random stamps and as the starting current stamp.
     */
    private static final int MAX_WARTOSC_ZNACZNIKA_LRU = 0x0F;

    private int[] znacznikiCzasoweLRU;
    private int maksymalnaLiczbaStron;
    private int aktualnyZnacznikCzasowy = MAX_WARTOSC_ZNACZNIKA_LRU;


    public TablicaLRU(int maksymalnaLiczbaStron) {
        this.maksymalnaLiczbaStron = maksymalnaLiczbaStron;
        znacznikiCzasoweLRU = new int[maksymalnaLiczbaStron];
        losujTablice();
    }


    private void losujTablice() {
        Random losowanieLiczb = new Random();
        for (int i = 0; i < maksymalnaLiczbaStron; i++) {
            znacznikiCzasoweLRU[i] =
                    1 + losowanieLiczb.nextInt(
                            MAX_WARTOSC_ZNACZNIKA_LRU);
        }
    }


    /**
     * Pages 0-2 get 15, equal to the starting current stamp. Present pages get 1..15 and absent
     * ones 0, so 0 marks a page not in memory.
     */
    public void losujTablice(TablicaStron tablicaStron) {
        Random losowanieLiczb = new Random();
        for (int i = 0; i < maksymalnaLiczbaStron; i++) {
            if (i < 3)
                znacznikiCzasoweLRU[i] = MAX_WARTOSC_ZNACZNIKA_LRU;
            else if (tablicaStron.getElement(i).czyStronaJestWPO()) {
                znacznikiCzasoweLRU[i] =
                        1 + losowanieLiczb.nextInt(
                                MAX_WARTOSC_ZNACZNIKA_LRU);
            }
            else
                znacznikiCzasoweLRU[i] = 0;
        }
    }



    public int getMaksymalnaLiczbaStron() {
        return maksymalnaLiczbaStron;
    }

    public int getWartoscZnacznikaLRUStrony(int numerStrony) {
        return znacznikiCzasoweLRU[numerStrony];
    }

    public void setWartoscZnacznikaLRUStrony(int numerElementuTS, boolean czyWartoscZnacznika) {
        if (czyWartoscZnacznika) {
            znacznikiCzasoweLRU[numerElementuTS] = aktualnyZnacznikCzasowy;
        } else {
            znacznikiCzasoweLRU[numerElementuTS] = 0;
        }
    }


    public int getAktualnyZnacznikCzasowy() {
        return aktualnyZnacznikCzasowy;
    }

    public void setAktualnyZnacznikCzasowy(int wartosc) {
        aktualnyZnacznikCzasowy = wartosc;
    }

    public void inkrementuZnacznikCzasowy() {
        aktualnyZnacznikCzasowy++;
    }


}
