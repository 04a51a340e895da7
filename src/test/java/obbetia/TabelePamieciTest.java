package obbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Zadania 11 i 12: tabele pamieci operacyjnej i pamieci cache po wykonaniu rozkazu. */
class TabelePamieciTest {
    private static final String PO = "Operating Memory";
    private static final String CACHE = "Cache Memory";

    @Test
    void tabelePokazujaLinieOdczytanaZPamieciIZapisanaWCache() {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonajDoKonca("MOV AH,DS:23H");

        // Pamiec operacyjna: zaznaczona jest linia adresu fizycznego, a AH dostal jej bajt 3
        int wierszPO = program.zaznaczonyWiersz(PO);
        long adresLinii = Long.parseLong(program.komorka(PO, wierszPO, 0), 16);
        assertEquals(0x020, adresLinii & 0xFFF);
        assertEquals(wierszPO, (adresLinii >> 12) * 128 + 1);
        assertEquals(Long.parseLong(program.komorka(PO, wierszPO, 1 + 3), 16),
                (program.rejestr("EAX") >> 8) & 0xFF);

        // Pamiec cache: zaznaczona linia 1 bloku, ktory ja przyjal, z numerem strony w katalogu
        int wierszCache = program.zaznaczonyWiersz(CACHE);
        assertEquals(String.valueOf(wierszCache / 128), program.komorka(CACHE, wierszCache, 0));
        assertEquals("1", program.komorka(CACHE, wierszCache, 1));
        assertEquals(Long.toHexString(adresLinii >> 12), program.komorka(CACHE, wierszCache, 2));
        for (int bajt = 0; bajt < 32; bajt++) {
            assertEquals(program.komorka(PO, wierszPO, 1 + bajt), program.komorka(CACHE, wierszCache, 3 + bajt));
        }
    }
}
