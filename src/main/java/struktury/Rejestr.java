/*
 * Holds one named register: its name, its size in bits (16 unless given), a long value and an
 * order number, plus helpers that read the value as a selector's descriptor number or, for CR3
 * only, as a page number.
 */
package struktury;

public class Rejestr {
	/** Nazwy */
	public static final String RN_CS = "CS";
	public static final String RN_SS = "SS";
	public static final String RN_DS = "DS";
	public static final String RN_ES = "ES";
	public static final String RN_FS = "FS";
	public static final String RN_GS = "GS";
	public static final String RN_GDTR = "GDTR";
	public static final String RN_LDTR = "LDTR";
	public static final String RN_CR3 = "CR3";
	
	/** Domyślny rozmiar rejestru w bitach */
	public static final int R_ROZMIAR_DEFAULT = 16;
	public static final int MASKA_ROZMIARU_GDT = 0xFFFF;
	public static final int MASKA_NUMERU_DESKRYPTORA = 0xFFF8;
	public static final String WZORZEC_REJESTR_SEGMENTOWY = "CS|SS|DS|ES|FS|GS";
	
	private String nazwa;
	protected int rozmiar;
	/**
	 * Stored as a long with no masking to rozmiar, so setWartosc keeps whatever bits it is given.
	 */
	private long wartosc;
	private int kolejnosc;
	
	public Rejestr() {
		this.rozmiar = R_ROZMIAR_DEFAULT;
	}
	
	public Rejestr(String nazwa) {
		this.nazwa = nazwa;
		this.rozmiar = R_ROZMIAR_DEFAULT;
	}
	
	public Rejestr (String nazwa, int rozmiar, long wartosc, int kolejnosc) {
		this.nazwa = nazwa;
		this.rozmiar = rozmiar;
		this.wartosc = wartosc;
		this.kolejnosc = kolejnosc;
	}
	
	public void setNazwa(String nowaNazwa) {
		this.nazwa = nowaNazwa;
	}
	
	public String getNazwa() {
		return this.nazwa;
	}
	
	/**
	 * Drops the low 3 bits, e.g. value 0x0010 gives descriptor 2.
	 */
	public int getNrDeskryptora() {
		return (int) (this.wartosc >> 3);
	}
	
	public int getRozmiar() {
		return this.rozmiar;
	}
	
	public void setWartosc(long newWartosc) {
		this.wartosc = newWartosc;
	}
	
	public long getWartosc() {
		return this.wartosc;
	}
	
	/**
	 * The value is shifted right by 12, e.g. 0x5000 gives 5; any other name gives -1, and a
	 * register built without a name throws NullPointerException here.
	 */
	public int getNumerStronyZCR3() {
		if(this.nazwa.equals(Rejestr.RN_CR3))
			return (int) (this.wartosc >> 12);
		else
			return -1;
	}
	
	public int getKolejnosc() {
		return this.kolejnosc;
	}
	
	public void setKolejnosc(int kolejnosc) {
		this.kolejnosc = kolejnosc;
	}
	
	
	
}
