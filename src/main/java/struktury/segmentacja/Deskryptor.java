/*
 * Carries one segment descriptor as decoded by TablicaDeskryptorow: its number in the table, the
 * segment base address, the segment size and two attribute bytes. Values are set only through the
 * constructors and read through getters. The three-argument constructor leaves both attribute
 * bytes at 0.
 */
package struktury.segmentacja;



public class Deskryptor {

    public static final int ROZMIAR_DESKRYPTORA = 8;
    /**
     * Keeps the low four bits of descriptor byte 6, which TablicaDeskryptorow adds as size bits
     * 16-19.
     */
    public static final int MASKA_L16_L19 = 0x0F;

    private long adresPoczatkuSegmentu;
    private int bajtAtr1, bajtAtr2;
    private int rozmiar;
    private int numer;


    public Deskryptor() {
    }


    public Deskryptor(
            int numer,
            long adresPoczatkuSegmentu,
            int rozmiar) {
        this.numer = numer;
        this.adresPoczatkuSegmentu = adresPoczatkuSegmentu;
        this.rozmiar = rozmiar;
    }


    public Deskryptor(int numer, long adresPoczatkuSegmentu, int rozmiar,
                      int bajtAtr1, int bajtAtr2) {
        this.numer = numer;
        this.adresPoczatkuSegmentu = adresPoczatkuSegmentu;
        this.rozmiar = rozmiar;
        this.bajtAtr1 = bajtAtr1;
        this.bajtAtr2 = bajtAtr2;
    }


    public long getAdresPoczatkuSegmentu() {
        return adresPoczatkuSegmentu;
    }

    public int getBajtAtr1() {
        return bajtAtr1;
    }

    public int getBajtAtr2() {
        return bajtAtr2;
    }

    public int getRozmiar() {
        return rozmiar;
    }

    /**
     * Prints the number, address and size only; the attribute bytes are left out.
     */
    public String toString() {
        return new StringBuffer("Deskryptor nr: ").append(numer).append("\n"
        ).append("  adres: ").append(adresPoczatkuSegmentu).append("\n"
        ).append("  rozmiar: ").append(rozmiar).toString();
    }


}
