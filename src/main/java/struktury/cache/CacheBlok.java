/*
 * Holds one way of a two-way cache: LICZBA_LINII_W_BLOKU data lines in the inherited cell store,
 * plus a directory that gives, for each line, the page number whose data that line holds.
 * PamiecCache looks up a line with sprawdzAdres, fills it with wstawLinie and then
 * setWartoscLiniiKatalogu, and reads four bytes at a time with pobierzDwuslowo.
 */
package struktury.cache;

import struktury.Dane;


public class CacheBlok extends Dane {

    public static final int LICZBA_LINII_W_BLOKU = 128;
    private int numerBloku;

    /**
     * One page number per line; new int[] starts every entry at 0, so a fresh block matches
     * nothing.
     */
    private int[] katalog;

    public CacheBlok(int numerBloku) {
        this.numerBloku = numerBloku;
        katalog = new int[LICZBA_LINII_W_BLOKU];
    }

    public int getNumerBloku() {
        return numerBloku;
    }

    public int getWartoscLiniiKatalogu(int nrLinii) {
        return katalog[nrLinii];
    }

    public void setWartoscLiniiKatalogu(int nrLinii, int wartosc) {
        katalog[nrLinii] = wartosc;
    }

    /**
     * A directory value of 0 marks a line that holds no data (the MESI state I), so it never hits.
     */
    public boolean sprawdzAdres(int numerStrony, int numerLinii) {
        if (katalog[numerLinii] == numerStrony && numerStrony != 0) {
            return true;
        } else {
            return false;
        }
    }

    public long pobierzDwuslowo(int numerLinii, int numerDwuslowa) {
        // Joins four consecutive cells low byte first: for numerDwuslowa 2, cells 8, 9, 10 and 11
        // become bits 0-7, 8-15, 16-23 and 24-31 of the result.
        long result = 0L;
        result |= getLongWartoscKomorki(numerLinii, numerDwuslowa * 4);
        result |= getLongWartoscKomorki(numerLinii, numerDwuslowa * 4 + 1) << 8;
        result |= getLongWartoscKomorki(numerLinii, numerDwuslowa * 4 + 2) << 16;
        result |= getLongWartoscKomorki(numerLinii, numerDwuslowa * 4 + 3) << 24;
        return result;
    }

    /**
     * linia must hold at least LICZBA_KOMOREK_W_LINI values; the directory entry is not changed
     * here.
     */
    public void wstawLinie(int numerLinii, int[] linia) {
        for (int i = 0; i < LICZBA_KOMOREK_W_LINI; i++) {
            setWartoscKomorki(numerLinii, i, linia[i]);
        }
    }
}
