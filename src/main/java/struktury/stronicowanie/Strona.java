/*
 * Models one page of memory on top of the inherited cell store. The number-only constructor fills
 * every cell of LICZBA_LINII_W_BLOKU lines with random bytes. For page number -1 it then
 * overwrites that content with a page table of 4-byte, low-byte-first entries scattered at random
 * over the first 32 lines. The array constructor copies the given content instead. TablicaStron
 * parses the page-table layout built here.
 */
package struktury.stronicowanie;

import java.util.Random;

import struktury.Dane;
import struktury.cache.CacheBlok;


public class Strona extends Dane {

    private static final String stronaFileName = "dane/strona";
    private int numerStrony;


    public Strona(int numerStrony) {
        this.numerStrony = numerStrony;
        losujKomorkiStrony();
        // Randomising first does not affect page -1, because the page-table builder zeroes the
        // cells before it writes.
        if (numerStrony == -1) {
            ustawPomieszaneKomorkiTablicyStron(4096);
        }
    }

    public Strona(int numerStrony, int[] zawartoscStrony) {
        this.numerStrony = numerStrony;
        // Element i goes into cell i; the array's length bounds the copy.
        for (int i = 0; i < zawartoscStrony.length; i++) {
            setWartoscKomorkiPoJejNumerze(i, zawartoscStrony[i]);
        }
    }


    private void wypiszZawartoscStrony() {
        System.out.println("[Strona.wypiszZawartoscStrony] " +
                "Strona nr: " + numerStrony);
        for (int i = 0; i < getTablicaDanych().length; i++)
            System.out.print(
                    ", " + getIntWartoscKomorki(i + numerStrony * LICZBA_KOMOREK_W_STRONIE));
        System.out.println("");
    }


    private boolean losujKomorkiStrony() {
        boolean result = false;

        Random losowanieLiczb = new Random();

        for (int nrLinii = 0; nrLinii < CacheBlok.LICZBA_LINII_W_BLOKU;
             nrLinii++)
            for (int nrBajtu = 0; nrBajtu < LICZBA_KOMOREK_W_LINI;
                 nrBajtu++) {
                // nextInt(256) keeps every cell a byte value in 0..255.
                setWartoscKomorki(
                        nrLinii,
                        nrBajtu,
                        losowanieLiczb.nextInt(256));
            }
        result = true;

        return result;
    }


    private boolean ustawKomorkiTablicyStron(int wartosc) {
        boolean result = false;
        int tempNumerStrony = 0;
        int P = 1;

        for (int nrLinii = 0; nrLinii < CacheBlok.LICZBA_LINII_W_BLOKU; nrLinii++) {
            if (nrLinii >= 16)
                P = 0;
            for (int nrBajtu = 0; nrBajtu < LICZBA_KOMOREK_W_LINI;
                 nrBajtu += 4) {
                if (nrLinii >= 32)
                    wartosc = 0;
                else
                    wartosc = tempNumerStrony << 12;
                // Low byte first: page 3 gives 0x3000 + P, stored as 0x01, 0x30, 0x00, 0x00 when P
                // is 1.
                setWartoscKomorki(nrLinii, nrBajtu, (wartosc + P)
                        & 0xFF);
                setWartoscKomorki(nrLinii, nrBajtu + 1, (wartosc & 0xFF00) >> 8);
                setWartoscKomorki(nrLinii, nrBajtu + 2, (wartosc & 0xFF0000) >> 16);
                setWartoscKomorki(nrLinii, nrBajtu + 3, (wartosc & 0xFF000000) >> 24);
                tempNumerStrony++;
            }
        }
        result = true;
        return result;
    }


    private boolean ustawPomieszaneKomorkiTablicyStron(int wartosc) {
        boolean czyZapisano128Elementow = true;
        boolean result = false;
        int tempNumerStrony = 0;
        int P = 1;
        int krokWhile = 0;
        Random losowanieLiczb = new Random();

        // The pass loop treats a zero entry as still free, so the table must start zeroed.
        zerujTablice();

        while (czyZapisano128Elementow == true) {
            for (int nrLinii = 0; nrLinii < CacheBlok.LICZBA_LINII_W_BLOKU;
                 nrLinii++) {
                for (int nrBajtu = 0; nrBajtu < LICZBA_KOMOREK_W_LINI;
                     nrBajtu += 4) {
                    // An entry given a page stays nonzero even for page 0, because P = 1 makes its
                    // low byte 1. Entries written as zero are rolled again on the next pass.
                    if (getIntWartoscKomorki(nrLinii, nrBajtu) == 0) {
                        if (
                                (losowanieLiczb.nextInt(5) == 0
                                        && nrLinii < 32)
                                        || (nrLinii == 0 && nrBajtu < 12)
                        ) {
                            wartosc = tempNumerStrony << 12;
                            P = 1;
                            tempNumerStrony++;
                        } else {
                            wartosc = 0;
                            P = 0;
                        }
                        setWartoscKomorki(nrLinii, nrBajtu, (wartosc + P)
                                & 0xFF);
                        setWartoscKomorki(nrLinii, nrBajtu + 1, (wartosc & 0xFF00) >> 8);
                        setWartoscKomorki(nrLinii, nrBajtu + 2, (wartosc & 0xFF0000) >> 16);
                        setWartoscKomorki(nrLinii, nrBajtu + 3, (wartosc & 0xFF000000) >> 24);
                        if (tempNumerStrony > 127) {
                            System.out.println("[Strona.ustawPomieszaneKomorkiTablicyStron] " +
                                    "krok while: " + krokWhile);
                            System.out.println("[Strona.ustawPomieszaneKomorkiTablicyStron] " +
                                    "doszedlem do konca: " + tempNumerStrony);
                            return true;
                        }
                    }
                }
            }
            krokWhile++;
            if (tempNumerStrony > 127)
                czyZapisano128Elementow = false;
        }
        result = true;
        return result;
    }


    public int getNumerStrony() {
        return numerStrony;
    }

    public void setNumerStrony(int wartosc) {
        numerStrony = wartosc;
    }


}
