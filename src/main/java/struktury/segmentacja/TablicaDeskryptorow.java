/*
 * Decodes a descriptor table, named for example GDT or LDT, from emulated memory into a list of
 * Deskryptor objects. The constructor reads rozmiar / 8 eight-byte entries starting at
 * adresPoczatkuTablicy straight away, so PO must already hold the table's bytes. Later lookups go
 * to the list by index.
 */
package struktury.segmentacja;

import java.util.ArrayList;

import struktury.PamiecOperacyjna;
import struktury.stronicowanie.Strona;



public class TablicaDeskryptorow {

    static public String TD_GDT = "GDT";
    static public String TD_LDT = "LDT";


    /**
     * A descriptor's position in the list equals its number.
     */
    private ArrayList deskryptory;
    private PamiecOperacyjna PO;
    private String nazwa;
    private int rozmiar;
    private long adresPoczatkuTablicy;


    public TablicaDeskryptorow(String nazwa,
                               int rozmiar,
                               long adresPoczatkuTablicy,
                               PamiecOperacyjna PO) {
        this.nazwa = nazwa;
        this.rozmiar = rozmiar;
        this.adresPoczatkuTablicy = adresPoczatkuTablicy;
        this.PO = PO;
        deskryptory = new ArrayList();
        pobierzDeskryptory();
    }



    public Deskryptor getDeskryptor(int numer) {
        return (Deskryptor) deskryptory.get(numer);
    }


    public String getNazwa() {
        return nazwa;
    }




    public int getRozmiar() {
        return rozmiar;
    }


    public Deskryptor utworzDeskryptor(int numer,
                                       long adresPoczatkuSegmentu,
                                       int rozmiar) {

        // ArrayList.add at an index inserts and shifts later entries up rather than replacing;
        // numer must lie in 0..current size, or IndexOutOfBoundsException is thrown.
        deskryptory.add(numer, new Deskryptor(
                numer, adresPoczatkuSegmentu, rozmiar));
        return (Deskryptor) deskryptory.get(numer);
    }


    private void pobierzDeskryptory() {


        int atr2 ;
        int atr1;

        int rozmiarSegmentu;
        long adresPoczatkuSegmentu;

        long adres = adresPoczatkuTablicy;
        // the whole table is read from the page holding its start address
        Strona s = PO.getStrona(
                PamiecOperacyjna.getNrStronyZAdresu(adres));

        // Integer division drops any trailing bytes when rozmiar is not a multiple of 8.
        for (int numerDeskryptara = 0;
             numerDeskryptara < rozmiar / Deskryptor.ROZMIAR_DESKRYPTORA;
             adres += Deskryptor.ROZMIAR_DESKRYPTORA,
                     numerDeskryptara++) {

            // Size comes from bytes 0-1 plus the low nibble of byte 6: bytes 0xFF, 0x0F and a byte
            // 6 of 0x41 give 0x0FFF + 1 * 65536 = 0x10FFF.
            rozmiarSegmentu =
                    s.getIntWartoscKomorki(adres) +
                            s.getIntWartoscKomorki(adres + 1) * 256 +
                            (s.getIntWartoscKomorki(adres + 6) & Deskryptor.MASKA_L16_L19) *
                                    256 * 256;

            // The base comes from bytes 2-4 and byte 7. The 256L factor makes the top byte's
            // product a long, because a top byte of 0x80 or more times 2^24 would overflow int.
            adresPoczatkuSegmentu =
                    s.getIntWartoscKomorki(adres + 2) +
                            s.getIntWartoscKomorki(adres + 3) * 256 +
                            s.getIntWartoscKomorki(adres + 4) * 256 * 256 +
                            s.getIntWartoscKomorki(adres + 7) * 256L * 256 * 256;

            atr1 = s.getIntWartoscKomorki(adres + 5);
            // atr2 keeps the whole of byte 6, including the size bits.
            atr2 = s.getIntWartoscKomorki(adres + 6);

            Deskryptor deskryptor = new
                    Deskryptor(
                    numerDeskryptara,
                    adresPoczatkuSegmentu,
                    rozmiarSegmentu,
                    atr1,
                    atr2);
            deskryptory.add(numerDeskryptara, deskryptor);

        }
    }


}
