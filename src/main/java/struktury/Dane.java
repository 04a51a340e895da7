/*
 * Models one page of 4096 long cells, addressed by line (0–127) and byte in line (0–31), by flat
 * index, or by an address of which only the low 12 bits count; all three meet at index line*32 +
 * byte.
 */
package struktury;

public class Dane {
	public static final int LICZBA_KOMOREK_W_STRONIE = 4096;
	public static final int LICZBA_LINII_W_STRONIE = 128;
	public static final int LICZBA_KOMOREK_W_LINI = 32;
	public static final int MAX_WARTOSC_KOMORKI = 255;
	private static final int MASKA_LINII = 0xFE0;
	private static final int MASKA_BAJTU_W_LINII = 0x01F;
	private static final int MASKA_NR_BAJTU_W_STRONIE = 0xFFF;
	
	/**
	 * Indices outside 0–4095 throw ArrayIndexOutOfBoundsException.
	 */
	private long[] dane = new long[LICZBA_KOMOREK_W_STRONIE];
	
	public long getLongWartoscKomorki(int nrLinii, int nrBajtu) {
		return dane[nrLinii*LICZBA_KOMOREK_W_LINI + nrBajtu];
	}
	
	public int getIntWartoscKomorki(int nrLinii, int nrBajtu) {
		return (int) dane[nrLinii*LICZBA_KOMOREK_W_LINI + nrBajtu]; 
	}
	
	public long getLongWartoscKomorki(int nrKomorki) {
		return dane[nrKomorki];
	}
	
	public long getLongWartoscKomorki(long adres) {
		return dane[getNrBajtuWStronieZAdresu(adres)];
	}
	
	public int getIntWartoscKomorki(long adres) {
		return (int) dane[getNrBajtuWStronieZAdresu(adres)]; 
	}
	
	public void setWartoscKomorki (int nrLinii, int nrBajtu, long wartosc) {
		dane[nrLinii*LICZBA_KOMOREK_W_LINI + nrBajtu] = wartosc;
	}
	
	/**
	 * Splitting the address into line and byte lands on the same cell as the getters' low-12-bit
	 * index.
	 */
	public void setWartoscKomorki (long adres, long wartosc) {
		dane[getNrLiniZAdresu(adres)*LICZBA_KOMOREK_W_LINI + getNrBajtuWLiniZAdresu(adres)] = wartosc;
	}
	
	public void setWartoscKomorkiPoJejNumerze(int numerKomorki, int wartosc) {
		dane[numerKomorki] = wartosc;
	}
	
	public static int getNrLiniZAdresu(long adres) {
		return (int) ((adres & MASKA_LINII) >> 5);
	}
	
	public static int getNrBajtuWStronieZAdresu(long adres) {
		return (int) (adres & MASKA_NR_BAJTU_W_STRONIE);
	}
	
	public static int getNrBajtuWLiniZAdresu(long adres) {
		return (int) (adres & MASKA_BAJTU_W_LINII);
	}
	
	public static int getLiczbaLinii() {
		return LICZBA_LINII_W_STRONIE;
	}
	
	public static int getLiczbaKomorekWLinii() {
		return LICZBA_KOMOREK_W_LINI;
	}
	
	/**
	 * Returns the internal array itself, so writes through it change this page.
	 */
	public long[] getTablicaDanych() {
		return this.dane;
	}
	
	public void zerujTablice() {	
		for (int i=0; i<dane.length; ++i)
			dane[i] = 0;
	}
}
