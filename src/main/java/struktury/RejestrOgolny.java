/*
 * A 32-bit general register whose single stored value is also read and written as its low 16 bits
 * (X), bits 8–15 (H) and bits 0–7 (L); each setter replaces only its own field and keeps all other
 * bits.
 */
package struktury;

public class RejestrOgolny extends Rejestr{
	/** Nazwy */
	public static final String RN_EAX = "EAX";
	public static final String RN_EBX = "EBX";
	public static final String RN_ECX = "ECX";
	public static final String RN_EDX = "EDX";
	public static final String RN_ESI = "ESI";
	public static final String RN_EDI = "EDI";
	public static final String RN_EBP = "EBP";
	public static final String RN_ESP = "ESP";
	
	public static final String RN_AX = "AX";
	public static final String RN_BX = "BX";
	public static final String RN_CX = "CX";
	public static final String RN_DX = "DX";
	public static final String RN_SI = "SI";
	public static final String RN_DI = "DI";
	public static final String RN_BP = "BP";
	public static final String RN_SP = "SP";
	
	public static final String RN_AH = "AH";
	public static final String RN_BH = "BH";
	public static final String RN_CH = "CH";
	public static final String RN_DH = "DH";

	public static final String RN_AL = "AL";
	public static final String RN_BL = "BL";
	public static final String RN_CL = "CL";
	public static final String RN_DL = "DL";
	
	/* Maski */
	public static final int MASKA_X = 0x0000FFFF;
	public static final int MASKA_H = 0x0000FF00;
	public static final int MASKA_L = 0x000000FF;

	/** Definicje rozmiarów */
	public static final int ROZMIAR = 32;
	public static final int LICZBA_REJESTROW_OGOLNYCH = 8;
	
	
	/**
	 * Size is set to 32, overriding the 16 chosen by the parent constructor.
	 */
	public RejestrOgolny () {
		super();
		this.rozmiar = ROZMIAR;
	}
	public RejestrOgolny (String nazwa) {
		super(nazwa);
		this.rozmiar = ROZMIAR;
		this.setWartosc(0);
	}

	/** Odpowiedni fragment wartości o nazwie ...X */
	public void setXWartosc(long newWartosc) {
		// Clears bits 0–15, then ORs in the low 16 bits of the argument; higher bits of the
		// argument are dropped.
		this.setWartosc(	(this.getWartosc() & ~MASKA_X) |
							(newWartosc & MASKA_X)
						);
	}
	/** Odpowiedni fragment wartości o nazwie ...X */
	public int getXWartosc() {
		return (int) (this.getWartosc() & MASKA_X); 
	}
	
	/** Odpowiedni fragment wartości o nazwie ...H */
	public void setHWartosc(long newWartosc) {
		// The argument is shifted into bits 8–15, e.g. value 0x12345678 with H set to 0xAB becomes
		// 0x1234AB78.
		this.setWartosc(	(this.getWartosc() & ~MASKA_H)	|
							(newWartosc << 8 & MASKA_H)
						);
	}
	/** Odpowiedni fragment wartości o nazwie ...H */
	public int getHWartosc() {
		// Masks bits 8–15 and then shifts them down, so the result is 0–255.
		return (int) ((this.getWartosc() & MASKA_H) >> 8);
	}
	
	/** Odpowiedni fragment wartości o nazwie ...L */
	public void setLWartosc(long newWartosc) {
		// Only the low byte of the argument is kept; bits 8 and up stay as they were.
		this.setWartosc(	(this.getWartosc() & ~MASKA_L)	|
							(newWartosc & MASKA_L)
						);
	}
	/** Odpowiedni fragment wartości o nazwie ...L */
	public int getLWartosc() {
		return (int) (this.getWartosc() & MASKA_L);
	}
}
