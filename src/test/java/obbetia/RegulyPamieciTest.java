/*
 * Tests memory rules directly on the data structures without the window: an empty cache must
 * return the bytes held in operating memory, and a descriptor whose highest base byte is 128 or
 * more must give a positive base address.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import struktury.PamiecOperacyjna;
import struktury.cache.PamiecCache;
import struktury.segmentacja.TablicaDeskryptorow;
import struktury.stronicowanie.Strona;

/** Reguly pamieci, na ktorych opieraja sie zadania 4, 5 i 12: cache i deskryptory segmentow. */
class RegulyPamieciTest {

    @Test
    void pustaLiniaCacheNieTrafiaStrony0() {
        PamiecOperacyjna po = new PamiecOperacyjna();
        long oczekiwane = 0;
        for (int bajt = 0; bajt < 4; bajt++) {
            // The expected value joins four bytes from 0x20 with the lowest address in the lowest
            // byte, so the cache result must match what memory holds rather than treat an empty
            // line as a hit.
            oczekiwane |= (long) po.getWartoscKomorki(0x20 + bajt) << (8 * bajt);
        }
        assertEquals(oczekiwane, new PamiecCache(po).pobierzKomorkeZCache(0x20));
    }

    @Test
    void najwyzszyBajtAdresuSegmentuOd128DajeAdresDodatni() {
        PamiecOperacyjna po = new PamiecOperacyjna();
        Strona strona = po.getStrona(3);
        int[] deskryptor = {0xFF, 0x0F, 0x00, 0x10, 0x02, 0x92, 0x00, 0x80};
        for (int i = 0; i < deskryptor.length; i++) {
            strona.setWartoscKomorkiPoJejNumerze(i, deskryptor[i]);
        }
        // The table address 0x3000 is the start of page 3, where the descriptor bytes were
        // written.
        TablicaDeskryptorow tablica = new TablicaDeskryptorow(TablicaDeskryptorow.TD_GDT, 8, 0x3000, po);
        assertEquals(0x80021000L, tablica.getDeskryptor(0).getAdresPoczatkuSegmentu());
    }
}
