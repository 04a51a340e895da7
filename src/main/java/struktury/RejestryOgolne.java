/*
 * Keeps the eight 32-bit general registers in a Hashtable keyed by full name and maps their 32-,
 * 16- and 8-bit names onto them. jakiRejestr classifies a name by full regex match and
 * getPelnaNazwaRejestru gives its 32-bit owner; the getters and setters use both to touch only the
 * matching bit field. The static size checks also let a decimal number fit a register when its hex
 * digit count is at most the size code divided by 4, e.g. "255" (ff) fits AL but "256" (100) does
 * not.
 */
package struktury;

import java.util.Enumeration;
import java.util.Hashtable;

import util.NotacjaLiczb;

public  class RejestryOgolne {
	public static final String WZORZEC_R_32 = "(E[ABCD]X)|(E[SD]I)|(E[BS]P)";
	public static final String WZORZEC_R_16 = "([ABCD]X)|([SD]I)|([BS]P)";
	public static final String WZORZEC_R_H = "[ABCD]H";
	public static final String WZORZEC_R_L = "[ABCD]L";
	public static final String WZORZEC_REJESTR_OGOLNY = "(" + WZORZEC_R_32 + ")|(" + WZORZEC_R_16 + ")|(" + WZORZEC_R_H + ")|(" + WZORZEC_R_L + ")";

	public static final int NIE_MA_TAKIEGO_REJESTRU = -1;
	public static final int REJESTR_JEST_32 = 32;
	public static final int REJESTR_JEST_16 = 16;
	/**
	 * The high-byte code is 9 rather than 8 so switches can tell H from L; integer division still
	 * gives 9/4 = 2 hex digits, the same as L.
	 */
	public static final int REJESTR_JEST_8_H = 9;
	public static final int REJESTR_JEST_8_L = 8;
	
	private NotacjaLiczb notacjaLiczb;
	/**
	 * Keys are full names such as "EAX"; values are RejestrOgolny instances.
	 */
	private Hashtable rejestryOgolne;
	private String[] nazwy;
	
	public RejestryOgolne(NotacjaLiczb notacjaLiczb) {
		this.notacjaLiczb = notacjaLiczb;
		// This order fixes each register's kolejnosc and the index used by
		// getNazwaRejestruPoIndeksie (0 = EAX … 7 = ESP).
		nazwy = new String[]	{	RejestrOgolny.RN_EAX,RejestrOgolny.RN_EBX, RejestrOgolny.RN_ECX, 
								RejestrOgolny.RN_EDX, RejestrOgolny.RN_ESI, RejestrOgolny.RN_EDI, 
								RejestrOgolny.RN_EBP, RejestrOgolny.RN_ESP
							};
		rejestryOgolne = new Hashtable();
		utworzRejestryOgolne();
	}
	
	public String getNazwaRejestruPoIndeksie(int index) {
		return this.nazwy[index];
	}
	
	/** Tworzy hashtable rejestrów ogólnego przeznaczenia */
	private Hashtable utworzRejestryOgolne() {
		RejestrOgolny rejestrOgolny;
		for (int i=0; i < RejestrOgolny.LICZBA_REJESTROW_OGOLNYCH; ++i) {
			rejestrOgolny = new RejestrOgolny(nazwy[i]);
			rejestrOgolny.setKolejnosc(i);
			// containsKey guards against a repeated name in nazwy; the first register with that
			// name stays.
			if (!rejestryOgolne.containsKey(rejestrOgolny.getNazwa()))
				rejestryOgolne.put(	rejestrOgolny.getNazwa(), rejestrOgolny	);
		}
		return rejestryOgolne;
	}
	
	public String toString() {
    	String result = "Rejestry ogolnego przeznaczenia:";
    	// Hashtable enumeration does not follow insertion order, so the printed kolejnosc
    	// identifies each register; entries are tab-separated on one line.
    	Enumeration enumeration = rejestryOgolne.elements();
    	RejestrOgolny rejestrOgolny;
    	
    	while(enumeration.hasMoreElements()) {
    		rejestrOgolny = (RejestrOgolny)enumeration.nextElement();
    		result +=	"\t" + 
    						rejestrOgolny.getKolejnosc()	+ 
    						". " +
    						rejestrOgolny.getNazwa() 		+ 
    						"[" + rejestrOgolny.getRozmiar() + "]" + 
    						": " + 
    						Long.toHexString(rejestrOgolny.getWartosc());
    	}
    	
    	return result;
	}
	
	/** @return Czy rejestr istnieje */
	public boolean setWartoscRejestru(String nazwaRejestru, long wartosc) {
		boolean result = false;
		RejestrOgolny rejestrOgolny = null; 
		// For an unknown name this is null, no lookup happens, and the switch falls to default,
		// returning false.
		String pelnaNazwaRejestru = RejestryOgolne.getPelnaNazwaRejestru(nazwaRejestru);
		
		if (pelnaNazwaRejestru != null)
			rejestrOgolny = (RejestrOgolny)rejestryOgolne.get(pelnaNazwaRejestru);
		// Classifies the original name, so "AH" writes bits 8–15 of EAX while "EAX" replaces the
		// whole value.
		switch(RejestryOgolne.jakiRejestr(nazwaRejestru)) {
		case REJESTR_JEST_8_L:
			rejestrOgolny.setLWartosc(wartosc);
			result = true;
			break;
		case REJESTR_JEST_8_H:
			rejestrOgolny.setHWartosc(wartosc);
			result = true;
			break;
		case REJESTR_JEST_16:
			rejestrOgolny.setXWartosc(wartosc);
			result = true;
			break;
		case REJESTR_JEST_32:
			rejestrOgolny.setWartosc(wartosc);
			result = true;
			break;
		default: 
			result = false;
		}

		return result;
	}
	
	/** @return Jakiego jest rozmiaru rejestr */
	public static int jakiRejestr(String nazwaRejestru) {
		if(	nazwaRejestru.matches(RejestryOgolne.WZORZEC_R_32) )
			return REJESTR_JEST_32;
		if( nazwaRejestru.matches(RejestryOgolne.WZORZEC_R_16) )
			return REJESTR_JEST_16;
		if( nazwaRejestru.matches(RejestryOgolne.WZORZEC_R_L) )
			return REJESTR_JEST_8_L;
		if( nazwaRejestru.matches(RejestryOgolne.WZORZEC_R_H) )
			return REJESTR_JEST_8_H;
		
		return NIE_MA_TAKIEGO_REJESTRU;
	}
	
	/** Porównuje rozmiary danych rejestrów */
	public static boolean czyZgodneRozmiaryRejestrów(String pierwszyRejestr, String drugiRejestr) {
		boolean result = false;
		
		// Two unknown names both give -1 and so count as matching.
		if( jakiRejestr(pierwszyRejestr) == jakiRejestr(drugiRejestr) )
			result = true;
		else if( 			(jakiRejestr(pierwszyRejestr) == REJESTR_JEST_8_H &&
							 jakiRejestr(drugiRejestr) == REJESTR_JEST_8_L) ||
					(		 jakiRejestr(pierwszyRejestr) == REJESTR_JEST_8_L &&
							 jakiRejestr(drugiRejestr) == REJESTR_JEST_8_H)		)
			result = true;
		else
			result = false;
			
		return result;
	}
	
	/** Porównuje rozmiary danych rejestrów i liczby */
	public static boolean czyZgodneRozmiaryRejestruILiczby(String nazwaRejestru, String liczba) {
		// jedna cyfra szesnastkowa liczby na każde 4 bity rejestru (liczba jest w zapisie dziesiętnym)
		if ((jakiRejestr(nazwaRejestru) / 4) >= Long.toHexString(Long.parseLong(liczba)).length())
			return true;
		else
			return false;
	}
	
	/** @return Odpowiedni rejestr ogólnego przeznaczenia */
	public RejestrOgolny getRejestr(String nazwaRejestru) {
		// For an unknown name this is null, and Hashtable.get throws NullPointerException on a
		// null key.
		nazwaRejestru = RejestryOgolne.getPelnaNazwaRejestru(nazwaRejestru);
		return (RejestrOgolny)rejestryOgolne.get(nazwaRejestru);
	}
	
	/** @return Wartosc danego rejestru */
	public long getWartoscRejestru(String nazwaRejestru) {
		long result = 0;
		String pelnaNazwaRejestru = RejestryOgolne.getPelnaNazwaRejestru(nazwaRejestru);
		RejestrOgolny rejestrOgolny = null; 
		
		switch(RejestryOgolne.jakiRejestr(nazwaRejestru)) {
		case REJESTR_JEST_8_L:
			rejestrOgolny = (RejestrOgolny)rejestryOgolne.get(pelnaNazwaRejestru);
			result = rejestrOgolny.getLWartosc();
			break;
		case REJESTR_JEST_8_H:
			rejestrOgolny = (RejestrOgolny)rejestryOgolne.get(pelnaNazwaRejestru);
			result = rejestrOgolny.getHWartosc();
			break;
		case REJESTR_JEST_16:
			rejestrOgolny = (RejestrOgolny)rejestryOgolne.get(pelnaNazwaRejestru);
			result = rejestrOgolny.getXWartosc();
			break;
		case REJESTR_JEST_32:
			rejestrOgolny = (RejestrOgolny)rejestryOgolne.get(pelnaNazwaRejestru);
			result = rejestrOgolny.getWartosc();
			break;
		// Unknown names return -1; the lookup is done only inside the matching cases, so a null
		// full name never reaches the Hashtable.
		default: result = -1;
		}
		
		return result;
	}
	
	/** @return Pełna nazwa rejestru (EAX -> EAX, AX -> EAX, AH -> EAX) */
	public static String getPelnaNazwaRejestru(String nazwaRejestru) {
		String result = "";
		// 8-bit names keep their first letter, e.g. "AH" and "AL" both give "EAX"; 16-bit names
		// get an E prefix, e.g. "SI" gives "ESI".
		switch(RejestryOgolne.jakiRejestr(nazwaRejestru)) {
		case REJESTR_JEST_8_L:
			result = "E" + nazwaRejestru.charAt(0) + "X";
			break;
		case REJESTR_JEST_8_H:
			result = "E" + nazwaRejestru.charAt(0) + "X";
			break;
		case REJESTR_JEST_16:
			result = "E" + nazwaRejestru;
			break;
		case REJESTR_JEST_32:
			result = nazwaRejestru;
			break;
		default: result = null;
		}
		
		return result;
	}
}
