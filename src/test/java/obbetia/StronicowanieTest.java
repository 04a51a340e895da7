/*
 * Checks page faults and statistics in the Page Table window: the page chosen by the selected
 * algorithm is evicted and its frame reused for the missing page, and counting statistics credits
 * only pages whose A bit is set. Table cells are read as hex through the column constants.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Zadania 7 i 8: brak strony z wymiana LRU lub LFU oraz przeliczanie statystyk. */
class StronicowanieTest {
    private static final String TS = "Page Table";
    /** Kolumny tabeli Page Table. */
    private static final int RAMKA = 1, BIT_A = 2, BIT_P = 3, LRU = 4, LFU = 5;
    /** Element tablicy stron adresu DS:4000H, w dostarczonej tablicy nieobecny (P=0). */
    private static final int BRAKUJACY = 0x39;

    @ParameterizedTest
    @ValueSource(strings = {"LRU", "LFU"})
    void brakStronyUsuwaStroneWybranaPrzezAlgorytm(String algorytm) {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wybierz("Algorithm", algorytm);
        int kolumna = algorytm.equals("LRU") ? LRU : LFU;
        // The target entry must be absent before the instruction, otherwise no page fault would
        // occur.
        assertEquals("0", program.komorka(TS, BRAKUJACY, BIT_P));

        // ofiara: obecna strona (poza 0..2) o najmniejszej wartosci, pierwsza z rownych
        int ofiara = -1;
        long najmniejsza = Long.MAX_VALUE;
        // The search follows the expected victim rule: rows from 3 up, present pages only,
        // strictly smaller value wins, so the first of equal values is kept, e.g. values 5, 2, 2
        // pick the first 2.
        for (int i = 3; i < 256; i++) {
            long wartosc = wartosc(program, i, kolumna);
            if (wartosc(program, i, BIT_P) == 1 && wartosc < najmniejsza) {
                najmniejsza = wartosc;
                ofiara = i;
            }
        }
        long ramka = wartosc(program, ofiara, RAMKA);

        program.wykonaj("MOV AX,DS:4000H");
        // Thirteen Step clicks reach the point where the loaded page is selected in the Operating
        // Memory table.
        for (int krok = 0; krok <= 12; krok++) {
            program.kliknij("Step");
        }
        // sprowadzona strona jest zaznaczona w tabeli Operating Memory
        int[] stronaPO = program.zaznaczoneWiersze("Operating Memory");
        // A page spans 128 rows of 32 bytes, so frame f starts at row f * 128, e.g. frame 3 at row
        // 384.
        assertEquals(128, stronaPO.length);
        assertEquals(ramka * 128, stronaPO[0]);
        program.kliknij("All");

        assertEquals(1, wartosc(program, BRAKUJACY, BIT_P));
        assertEquals(ramka, wartosc(program, BRAKUJACY, RAMKA));
        assertEquals(0, wartosc(program, ofiara, BIT_P));
        // Both the victim and the loaded entry end up selected, listed in ascending row order.
        assertArrayEquals(new int[] {Math.min(ofiara, BRAKUJACY), Math.max(ofiara, BRAKUJACY)},
                program.zaznaczoneWiersze(TS));
    }

    @Test
    void przeliczenieStatystykUwzgledniaStronyZBitemA() {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonajDoKonca("MOV AH,DS:23H");
        int czytana = program.zaznaczonyWiersz(TS);
        assertEquals(1, wartosc(program, czytana, BIT_A));
        long lfu = wartosc(program, czytana, LFU);
        // The next row's LFU is kept to show that counting leaves pages without the A bit
        // unchanged.
        long innaLfu = wartosc(program, czytana + 1, LFU);
        long najwiekszyLru = 0;
        for (int i = 0; i < 256; i++) {
            najwiekszyLru = Math.max(najwiekszyLru, wartosc(program, i, LRU));
        }

        program.wybierz("Algorithm", "Count statistics");

        assertEquals(0, wartosc(program, czytana, BIT_A));
        assertEquals(lfu + 1, wartosc(program, czytana, LFU));
        assertTrue(wartosc(program, czytana, LRU) > najwiekszyLru);
        assertEquals(innaLfu, wartosc(program, czytana + 1, LFU));
    }

    private static long wartosc(ProgramPodTestem program, int wiersz, int kolumna) {
        return Long.parseLong(program.komorka(TS, wiersz, kolumna), 16);
    }
}
