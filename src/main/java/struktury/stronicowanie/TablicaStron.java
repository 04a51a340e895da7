/*
 * Parses the page-table layout of a Strona into 1024 ElementTablicyStron objects, once, in the
 * constructor. Entry k is read from cells 4k..4k+3, least significant first, so cells 0x01, 0x30,
 * 0x00, 0x00 give 0x3001: page 3 with P set.
 */
package struktury.stronicowanie;

import java.util.ArrayList;


public class TablicaStron {

    private static final int LICZBA_ELEMENTOW_TABLICY_STRON = 1024;

    private static final int ROZMIAR_ELEMENTU_TABLICY_STRON = 4;

    private ArrayList elementy;

    /**
     * The number of the page holding this table, stored as given.
     */
    private int numerStrony;


    public TablicaStron(int numerStrony, Strona strona) {
        this.numerStrony = numerStrony;
        elementy = new ArrayList();
        utworzTablice(strona);
    }


    private void utworzTablice(Strona strona) {
        int numerElementu = 0;
        for (int i = 0; i < LICZBA_ELEMENTOW_TABLICY_STRON * ROZMIAR_ELEMENTU_TABLICY_STRON; i += ROZMIAR_ELEMENTU_TABLICY_STRON) {
            long wartosc = strona.getLongWartoscKomorki(i) +
                    (strona.getLongWartoscKomorki(i + 1) << 8) +
                    (strona.getLongWartoscKomorki(i + 2) << 16) +
                    (strona.getLongWartoscKomorki(i + 3) << 24);
            ElementTablicyStron elementTablicyStron =
                    new ElementTablicyStron(wartosc);
            elementy.add(numerElementu, elementTablicyStron);
            numerElementu++;
        }
    }


    public int getNumerStrony() {
        return numerStrony;
    }


    /**
     * numerElementu must be in 0..1023.
     */
    public ElementTablicyStron getElement(int numerElementu) {
        return (ElementTablicyStron) elementy.get(numerElementu);
    }


}
