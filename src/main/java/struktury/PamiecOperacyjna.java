package struktury;

import dane.Strony;

import struktury.stronicowanie.Strona;

/**
 * Holds the pages. Only pages 0..2 are filled with content at construction; the rest start empty.
 */
public class PamiecOperacyjna {
	/** Wielkość pamięci w KB*/
	public static int PO_ROZMIAR_KB = 512;
	/** Wielkość strony w KB*/
	public static int PO_ROZMIAR_STRONY_KB = 4;
	/** Ile jest linii na stronie*/
	public static int LICZBA_LINII_NA_STRONIE = Dane.LICZBA_LINII_W_STRONIE;
	
	/**
	 * As an int this mask is negative. In a long & it widens with all upper bits set, so address
	 * bits above 31 also reach the page number.
	 */
	public static final int PO_MASKA_STRONY = 0xFFFFF000;
	public static final int PO_MASKA_LINII = 0x00000FE0;
	
	private Strona[] strony;
	private int liczbaStron;
	private Strony zawartoscStron = new Strony();
	
	public PamiecOperacyjna() {
		// Sizes are read from the non-final statics at construction time: 512 / 4 gives 128 pages.
		this.liczbaStron = this.PO_ROZMIAR_KB / this.PO_ROZMIAR_STRONY_KB;
		this.strony = new Strona[this.liczbaStron];
		if (this.odczytajStrony() == false)
			System.out.println(	"[PamiecOperacyjna.PamiecOperacyjna()] Strony " +
								"odczytano NIEPOPRAWNIE.");
	}
	
	public int getLiczbaStron() {
		return liczbaStron;
	}
	
	/** @return Numer strony PO, do której z adresu efektywnego należy sięgnąć */
	public static int getNrStronyZAdresu(long adresEfektywny) {
		// For example, 0x5234 gives page 5. A result of 128 or more fails in getStrona with
		// ArrayIndexOutOfBoundsException.
		return (int) ((adresEfektywny & PO_MASKA_STRONY) >> 12); 
	}
	
	/** @return Numer linii na stronie, do której z adresu efektywnego należy sięgnąć */
	public static int getNrLiniiNaStronieZAdresu(long adresEfektywny) {
		return (int) ((adresEfektywny & PO_MASKA_LINII) >> 5); 
	}
	
	/** @return Numer strony, jej dane */
	public Strona getStrona(int numerStrony) {
		return this.strony[numerStrony];
	}
	
	public int getWartoscKomorki(long adres) {
		int numerStrony = PamiecOperacyjna.getNrStronyZAdresu(adres);
		// Only the page is chosen here; the full address is passed on to that page.
		return this.getStrona(numerStrony).getIntWartoscKomorki(adres);
	}
	
	/** Wstąpienie danych z tablicy dane w odpowiednie strony.
	 * UWAGA: Dzieje się to tylko 1 raz przy starcie! */
	private boolean odczytajStrony() {
		boolean result = false;
		for (int nrStrony = 0; nrStrony < this.getLiczbaStron(); ++nrStrony) {
			// jeśli wstępująca strona nie jest tylko pusta (zawiera tablice i katalog stron)
			if (nrStrony < 3) {
				strony[nrStrony] = new Strona(nrStrony, 
											zawartoscStron.getZawartoscStrony(nrStrony));
			}
			else {
				strony[nrStrony] = new Strona(nrStrony);
			}
			result = true;
		}
		// False only when there are no pages at all.
		return result;
	}
	
	/** @return Linia strony, która ma 32 bajty */
	public int[] getLiniaStrony(int numerStrony, int numerLinii) {
		// 32 matches Dane.LICZBA_KOMOREK_W_LINI.
		int[] linia = new int[Dane.LICZBA_KOMOREK_W_LINI];
		Strona strona = this.getStrona(numerStrony);
		
		for (int i=0; i<Dane.LICZBA_KOMOREK_W_LINI; ++i) {
			linia[i] = strona.getIntWartoscKomorki(numerLinii, i);
		}
		
		return linia;
	}
}
