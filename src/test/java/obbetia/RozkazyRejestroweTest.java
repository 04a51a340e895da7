/*
 * Runs register-to-register and number-to-register MOV instructions through the window and reads
 * the results from the Registers table, including size warnings, which must leave the registers
 * unchanged.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Zadania 2 i 3: rozkazy rejestr-rejestr i liczba-rejestr. */
class RozkazyRejestroweTest {

    @Test
    void rejestrDoRejestruKopiujeIOstrzegaPrzyRoznychRozmiarach() throws Exception {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonaj("MOV EAX,12345678H");
        program.wykonaj("MOV EBX,EAX");
        assertEquals(0x12345678L, program.rejestr("EBX"));

        program.wykonajBezCzekania("MOV AL,BX");
        assertArrayEquals(new String[] {"Warning", "Invalid size of registers!"}, ProgramPodTestem.zamknijDialog());
        assertEquals(0x12345678L, program.rejestr("EAX"));
    }

    @Test
    void liczbaDoRejestruWKazdejNotacji() throws Exception {
        ProgramPodTestem program = new ProgramPodTestem();
        // The suffixes H, B and O select hex, binary and octal and a bare number is decimal: 1FH
        // is 31, 101B is 5, 17O is 15 and 300 stays 300.
        program.wykonaj("MOV AX,1FH");
        program.wykonaj("MOV CL,101B");
        program.wykonaj("MOV DH,17O");
        program.wykonaj("MOV ESI,300");
        assertEquals(31, program.rejestr("EAX"));
        assertEquals(5, program.rejestr("ECX"));
        // DH is the second byte of EDX, so 15 lands at bit 8: 15 << 8 is 3840.
        assertEquals(15 << 8, program.rejestr("EDX"));
        assertEquals(300, program.rejestr("ESI"));
    }

    @Test
    void liczbaMiesciSieWRejestrzeWedlugCyfrSzesnastkowych() throws Exception {
        ProgramPodTestem program = new ProgramPodTestem();
        program.wykonaj("MOV AL,FFH");
        program.wykonaj("MOV BL,255D");
        assertEquals(255, program.rejestr("EAX"));
        assertEquals(255, program.rejestr("EBX"));

        // 1FF needs three hex digits, more than an 8-bit register holds, so it is refused although
        // FFH and 255D both fit.
        program.wykonajBezCzekania("MOV AL,1FFH");
        assertArrayEquals(new String[] {"Warning", "Invalid size of arguments!"}, ProgramPodTestem.zamknijDialog());
        assertEquals(255, program.rejestr("EAX"));
    }
}
