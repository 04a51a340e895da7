/*
 * Runs memory-to-register MOV instructions through the visualization: step by step with a message
 * for each step, all at once for each argument form, and with Play's timed steps cut short by All.
 * Each result is compared with the Operating Memory byte at the physical address built from the
 * selected Page Table frame and the offset.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Zadania 4, 5 i 6: rozkaz pamiec-rejestr krok po kroku, od razu i odtwarzany. */
class WizualizacjaTest {

    @Test
    void krokPoKrokuAzDoZaladowaniaRejestru() {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonaj("MOV AH,DS:23H");
        // While a visualization runs, Execute is hidden, Play, Step and All are shown and the
        // command field is disabled.
        assertFalse(program.widoczny("Execute"));
        assertTrue(program.widoczny("Play") && program.widoczny("Step") && program.widoczny("All"));
        assertFalse(program.poleRozkazu().isEnabled());

        // komunikaty kolejnych krokow; pierwszy krok tylko przygotowuje panele, ostatni laduje rejestr
        List<String> komunikaty = new ArrayList<>();
        while (!program.widoczny("Execute")) {
            program.kliknij("Step");
            komunikaty.add(program.komunikat());
            // The limit of 40 steps ends the loop if Execute never comes back.
            assertTrue(komunikaty.size() < 40);
        }
        // The first message and the last two are left out; each of the rest must be non-empty and
        // differ from the one before it.
        List<String> etapy = komunikaty.subList(1, komunikaty.size() - 2);
        assertTrue(etapy.size() > 20);
        for (int i = 0; i < etapy.size(); i++) {
            assertFalse(etapy.get(i).isEmpty());
            assertTrue(i == 0 || !etapy.get(i).equals(etapy.get(i - 1)));
        }
        assertTrue(program.poleRozkazu().isEnabled());
        long adres = program.adresFizyczny(0x23);
        // AH is the second byte of EAX, hence the shift by 8 and the mask.
        assertEquals(program.bajtPO(adres), (program.rejestr("EAX") >> 8) & 0xFF);
    }

    @Test
    void wszystkieKrokiNaRazDlaKazdejPostaciArgumentu() {
        ProgramPodTestem program = new ProgramPodTestem();
        // segment i liczba, cel 32-bitowy: bajt o najnizszym adresie na najnizszej pozycji
        program.wykonajDoKonca("MOV EAX,DS:23H");
        assertTrue(program.widoczny("Execute"));
        assertEquals(dwuslowo(program, program.adresFizyczny(0x23)), program.rejestr("EAX"));

        // segment i rejestr w nawiasach, cel 16-bitowy
        program.wykonaj("MOV SI,45H");
        program.wykonajDoKonca("MOV CX,ES:[SI]");
        long adres = program.adresFizyczny(0x45);
        // The 16-bit value is little-endian: the byte at the address is the low one and the next
        // byte is shifted up by 8.
        assertEquals(program.bajtPO(adres) + (program.bajtPO(adres + 1) << 8), program.rejestr("ECX"));

        // sam rejestr w nawiasach: przyjmowany jest segment DS
        program.wykonaj("MOV BX,107H");
        program.wykonajDoKonca("MOV DL,[BX]");
        assertEquals(program.bajtPO(program.adresFizyczny(0x107)), program.rejestr("EDX"));
    }

    private static long dwuslowo(ProgramPodTestem program, long adres) {
        long wynik = 0;
        // Bytes are taken from the highest address down, each shifting the earlier ones left, so
        // the byte at adres ends lowest, e.g. 11 22 33 44 gives 0x44332211.
        for (int i = 3; i >= 0; i--) {
            wynik = (wynik << 8) + program.bajtPO(adres + i);
        }
        return wynik;
    }

    @Test
    void playPrzechodziKrokiZPrzerwamiAAllKonczyOdRazu() throws InterruptedException {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonaj("MOV AH,DS:23H");
        program.kliknij("Play");
        Thread.sleep(2500);
        // po 2,5 s z przerwami 1 s trwa dopiero trzeci krok
        assertFalse(program.widoczny("Execute"));
        assertTrue(program.komunikat().contains("LDTR"));

        program.kliknij("All");
        // Execute is polled up to 100 times at 50 ms, about 5 s, after All ends the run.
        for (int i = 0; i < 100 && !program.widoczny("Execute"); i++) {
            Thread.sleep(50);
        }
        assertTrue(program.widoczny("Execute"));
        assertEquals(program.bajtPO(program.adresFizyczny(0x23)), (program.rejestr("EAX") >> 8) & 0xFF);
    }
}
