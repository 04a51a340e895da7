package struktury;

/**
 * Instrukcja prawid³owej komendy MOV ma posta: <b>MOV arg1,arg2</b>
 * 
 * <b>arg1,arg2</b> -są to argumenty, które mog¹ byæ liczbami, rejestrami lub
 * obiektami pamiêci. W przypadku instrukcji MOV pierwszy argument nie mo¿e byæ
 * liczb¹.
 */
public class Rozkaz {

	// DANE STAÃ‰
	/**
	 * Nazwa polecenia
	 */
	public static final String NAZWA_INSTRUKCJI = "MOV";

	// STAÅE KOMUNIKATÃ“W BÅÄ˜DÃ“W
	/**
	 * Komunikat poÅ‚Ä…czony z ustaleniem tego, Å¼e wpisana instrukcja nie jest
	 * prawidÅ‚owa
	 */
	public static final String KOMUNIKAT_ZLA_INSTRUKCJA = "Invalid instruction!";

	/**
	 * Komunikat poÅ‚Ä…czony z ustaleniem tego, Å¼e liczba argumentÃ³w jest
	 * niepoprawna
	 */
	public static final String KOMUNIKAT_ZA_DUZO_PRZECINKOW = "Invalid arguments!";

	/**
	 * Komunikat poÅ‚Ä…czony z ustaleniem tego, Å¼e argument nie jest ani rejestrem,
	 * ani liczbÄ…, ani obiektem pamiÄ™ci
	 */
	public static final String KOMUNIKAT_NIEPRAWIDLOWY_ARGUMENT = "Invalid argument";

	/**
	 * Niedozwolona kombinacja typów argumentów rozkazu
	 */
	public static final String KOMUNIKAT_ZLA_KONFIGURACJA_ARGUMENTOW = "Invalid arguments!";

	/**
	 * Instrukcja nie jest obsługiwana
	 */
	public static final String KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA = "Instruction is not implemented!";

	/**
	 * Istnieje struktura danych, w ktÃ³rej nie pasujÄ… typy argumentÃ³w (np.
	 * transferowanie kopii obiektu pamiÄ™ci o adresie 16bit do obiektu pamiÄ™ci o
	 * adresie 32bit)
	 */
	public static final String KOMUNIKAT_NIEZGODNE_ROZMIARY_REJESTROW = "Invalid size of registers!";

	/**
	 * Argumenty nie sÄ… takich samych rozmiarÃ³w
	 */
	public static final String KOMUNIKAT_NIEZGODNE_ROZMIARY_ARGUMENTOW = "Invalid size of arguments!";

	/**
	 * OFFSET SÅOWA W PAMIÄ˜CI JEST WIÄ˜KSZY NIÅ» ROZMIAR SEGMENTU!
	 */
	public static final String KOMUNIKAT_ZA_DUZY_OFFSET = "The offset is bigger then the segment's size!";

	// STAÅE OKREÅšLAJÄ„CE TYP ARGUMENTU

	// **************ARGUMENTÃ“W************
	public static final int KOD_TYPU_ARG_REJESTR = 1;

	/**
	 * The three memory forms: segment with a number offset, segment with a bracketed register, and
	 * a bracketed register alone with DS assumed.
	 */
	public static final int KOD_TYPU_ARG_PAMIEC_SEG_LICZBA = 21;

	public static final int KOD_TYPU_ARG_PAMIEC_SEG_REJESTR = 22;

	public static final int KOD_TYPU_ARG_PAMIEC_REJESTR = 23;

	public static final int KOD_TYPU_ARG_LICZBA = 3;

	public static final int KOD_TYPU_ARG_REJESTR_SEGMENTOWY = 4;

	public static final int KOD_TYPU_ARG_BLAD = -1;

	// *********CAÅOÅšCIOWEGO ROZKAZU**************
	public static final int KOD_TYPU_ROZKAZU_BLAD = -1;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_REJESTR = 1;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_LICZBA = 2;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_PAMIEC = 3;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_REJESTR_SEGMENTOWY = 8;

	public static final int KOD_TYPU_ROZKAZU_PAMIEC_REJESTR = 4;

	public static final int KOD_TYPU_ROZKAZU_PAMIEC_LICZBA = 5;

	public static final int KOD_TYPU_ROZKAZU_PAMIEC_REJESTR_SEGMENTOWY = 9;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_REJESTR = 6;

	public static final int KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_PAMIEC = 7;

	// Wyrazenia regularne dla odpowiednich typow instrukcji

	public static final String WZORZEC_PAMIEC_REJESTR = "(\\[)(((E[ABCD]X)|(E[SD]I)|(E[BS]P))|(([ABCD]X)|([SD]I)|([BS]P))|([ABCD]H)|([ABCD]L))(\\])";

	/**
	 * Suffix B means binary, O octal, D or none decimal, and H hex, e.g. "1FH" or "101B". The hex
	 * digits may begin with a letter, so "FFH" is accepted.
	 */
	public static final String WZORZEC_LICZBA = "([01]+B)|([0-7]+O)|([0-9]+)|([0-9]+D)|([0-9A-F]+H)";

	// (CS|SS|DS|ES|FS|GS):((\[)(((E[ABCD]X)|(E[SD]I)|(E[BS]P))|(([ABCD]X)|([SD]I)|([BS]P))|([ABCD]H)|([ABCD]L))(\]))
	public static final String WZORZEC_PAMIEC_SEG_REJESTR = "(CS|SS|DS|ES|FS|GS):((\\[)(((E[ABCD]X)|(E[SD]I)|(E[BS]P))|(([ABCD]X)|([SD]I)|([BS]P))|([ABCD]H)|([ABCD]L))(\\]))";

	// (CS|SS|DS|ES|FS|GS):(([01]+B)|([0-7]+O)|([0-9]+)|([0-9]+D)|([0-9A-F]+H))
	public static final String WZORZEC_PAMIEC_SEG_LICZBA = "(CS|SS|DS|ES|FS|GS):(([01]+B)|([0-7]+O)|([0-9]+)|([0-9]+D)|([0-9A-F]+H))";

	// DANE PRYWATNE
	/**
	 * Instrukcja
	 */
	private String instrukcja;

	/**
	 * Pierwszy argument- wskazuje miejsce docelowe
	 */
	private String arg1;

	/**
	 * Jesli arg1 jest pamiÄ™ciÄ… to w seg1 i i offset1 zapisane sÄ… wartoÅ›ci
	 * [segment] i [offset]
	 */
	private String seg1;

	/**
	 * Set only after sprawdzRozkaz accepts the command. It stays null when parsing stops earlier,
	 * and that null is what toString prints.
	 */
	private String offset1;

	/**
	 * Typ argumentu
	 */
	private int typArg1;

	/**
	 * Drugi argument-źródło
	 */
	private String arg2;

	/**
	 * Wskazuje segment, do którego zawiera siê rejestr trzymający offset do
	 * pamiêci
	 */
	private String seg2;

	private String offset2;

	/**
	 * Typ argumentu
	 */
	private int typArg2;
	/**
	 * Stays 0, which matches no KOD_TYPU_ROZKAZU_* code, when the constructor stops before
	 * sprawdzRozkaz.
	 */
	private int typRozkazu;

	/**
	 * Jesli przetwarzanie rozkazu przebieÄ‡ bÄ™dzie bezbÅ‚Ä™dnie, to komunikat bÄ™dzie
	 * rÃ³wny null. W przeciwnym przypadku w komunikacie zostanie zapisana treÅ›Ä‡ bÅ‚Ä™du
	 */
	private String komunikatBledu = null;

	// KONSTRUKTORY
	/**
	 * Konstruktor klasy Rozkaz - Metoda przetwarza rozkaz podany przez uÅ¼ytkownika
	 * 
	 * @param tresc
	 *            - ciÄ…g znakÃ³w tworzÄ…cy caÅ‚y rozkaz
	 */
	public Rozkaz(String tresc) {
		// Splitting at the first space only keeps the rest as one argument string, so "MOV AX, BX"
		// still reaches the comma check. A bare "MOV" gives a one-element array and ends in the
		// else branch.
		String[] trescTab = tresc.split(" ", 2);
		instrukcja = trescTab[0];
		// The name is compared without regard to case, but instrukcja keeps the text exactly as
		// typed.
		if (instrukcja.equalsIgnoreCase(NAZWA_INSTRUKCJI)) {
			// Equal first and last comma index means at most one comma, and an index above 0 means
			// a comma exists and is not the first character. So "MOV AX", "MOV ,BX" and "MOV
			// AX,BX,CX" all report KOMUNIKAT_ZA_DUZO_PRZECINKOW.
			if (trescTab.length > 1
					&& trescTab[1].indexOf(",") == trescTab[1].lastIndexOf(",")
					&& trescTab[1].indexOf(",") > 0) {
				// Limit -1 zachowuje pusty drugi argument (np. "MOV AX,")
				String[] argumenty = trescTab[1].split(",", -1);
				this.arg1 = argumenty[0].trim().toUpperCase();
				setTypArg1(sprawdzArgument(1, arg1));
				this.arg2 = argumenty[1].trim().toUpperCase();
				setTypArg2(sprawdzArgument(2, arg2));
				// sprawdzArgument has already stored the "Invalid argument n!" message for
				// KOD_TYPU_ARG_BLAD.
				if (getTypArg1() != KOD_TYPU_ARG_BLAD && getTypArg2() != KOD_TYPU_ARG_BLAD && isPoprawnyRozkaz()) {
					// Sprawdzam czy oba rozkazy sa poprawne, takze z punktu
					// widzewnia microprocesora
					setTypRozkazu(sprawdzRozkaz());
					if (getTypRozkazu() != KOD_TYPU_ROZKAZU_BLAD && isPoprawnyRozkaz()) {
						StringBuffer tempSeg = new StringBuffer();
						StringBuffer tempOffset = new StringBuffer();
						// Przetworzenie argumentu
						this.arg1 = przetwarzajArg(1, getArg1(), getTypArg1(),
								tempSeg, tempOffset);

						// Przepisanie segmentu i offsetu
						this.seg1 = tempSeg.toString();
						this.offset1 = tempOffset.toString();

						// Zerowanie buffora tymczasowego
						tempSeg = new StringBuffer();
						// przetwarzajArg appends to the buffers, so they must be replaced before
						// the second argument. Reusing them would give, for example, seg2 "DSES"
						// for "MOV [BX],ES:[SI]".
						tempOffset = new StringBuffer();

						// Przetworzenie drugiego argumentu
						this.arg2 = przetwarzajArg(2, getArg2(), getTypArg2(),
								tempSeg, tempOffset);

						// Przepisanie segmentu i offsetu
						this.seg2 = tempSeg.toString();
						this.offset2 = tempOffset.toString();
					}
				}
			} else {
				// The same text covers a missing comma, extra commas and a missing argument list.
				this.komunikatBledu = Rozkaz.KOMUNIKAT_ZA_DUZO_PRZECINKOW;
			}
		} else {
			this.komunikatBledu = Rozkaz.KOMUNIKAT_ZLA_INSTRUKCJA;
		}
	}

	// METODY PRYWATNE
	/**
	 * Metoda przetwarza argument: liczby zamienia na zapis dziesiêtny, a dla
	 * argumentów pamiêciowych zapisuje segment i offset do podanych buforów.
	 */
	private String przetwarzajArg(int numerArg, String arg, int typArg,
			StringBuffer tempSeg, StringBuffer tempOffset) {
		// Register and segment-register arguments come back unchanged and leave both buffers
		// empty, so their seg and offset fields become "".
		String result = arg;

		switch (typArg) {
		case KOD_TYPU_ARG_BLAD:
			this.komunikatBledu = new StringBuffer("Invalid argument ")
					.append(numerArg).append("!").toString();
			break;
		case KOD_TYPU_ARG_LICZBA:
			result = przetworzLiczbe(arg);
			break;
		case KOD_TYPU_ARG_PAMIEC_REJESTR:
			// Bez podanego segmentu przyjmowany jest segment DS
			tempSeg.append("DS");
			tempOffset.append(usunNawiasy(arg));
			// "[BX]" becomes "DS:[BX]" with seg "DS" and offset "BX". Explicit segment forms keep
			// their text as typed and only fill the buffers.
			result = new StringBuffer("DS:").append(arg).toString();
			break;
		case KOD_TYPU_ARG_PAMIEC_SEG_LICZBA:
			// Both segment patterns contain exactly one colon, so the split always gives two
			// parts, e.g. "ES:10H" gives "ES" and "10H".
			String[] czesciArg = arg.split(":");
			tempSeg.append(czesciArg[0]);
			tempOffset.append(przetworzLiczbe(czesciArg[1]));
			break;
		case KOD_TYPU_ARG_PAMIEC_SEG_REJESTR:
			czesciArg = arg.split(":");
			tempSeg.append(czesciArg[0]);
			String tempString = czesciArg[1];
			tempString = usunNawiasy(tempString);
			tempOffset.append(tempString);
			break;
		}

		return result;
	}

	/**
	 * Removes every bracket, not only the outer pair: "[SI]" becomes "SI".
	 */
	private String usunNawiasy(String string) {
		string = string.replaceAll("\\[", "");
		string = string.replaceAll("\\]", "");
		return string;
	}

	/**
	 * Zamienia liczbę w jednej z postaci WZORZEC_LICZBA na jej zapis dziesiętny: przyrostek B
	 * oznacza liczbę dwójkową, O ósemkową, H szesnastkową, a D lub jego brak dziesiętną.
	 */
	private String przetworzLiczbe(String liczba) {
		int podstawa;
		switch (liczba.charAt(liczba.length() - 1)) {
		case 'B':
			podstawa = 2;
			break;
		case 'O':
			podstawa = 8;
			break;
		case 'H':
			podstawa = 16;
			break;
		case 'D':
			podstawa = 10;
			break;
		default:
			// Bez przyrostka liczba jest dziesiętna
			return String.valueOf(Long.parseLong(liczba));
		}
		return String.valueOf(Long.parseLong(liczba.substring(0, liczba.length() - 1), podstawa));
	}

	/**
	 * The three memory forms collapse into one PAMIEC code on either side. Memory to memory,
	 * segment register to segment register and number to segment register fall into default and
	 * are rejected, and so is a number as the first argument.
	 */
	private int sprawdzRozkaz() {
		int result = KOD_TYPU_ROZKAZU_BLAD;
		if (getTypArg1() == KOD_TYPU_ARG_REJESTR) {
			switch (getTypArg2()) {
			case KOD_TYPU_ARG_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_REJESTR;
				break;
			case KOD_TYPU_ARG_LICZBA:
				result = KOD_TYPU_ROZKAZU_REJESTR_LICZBA;
				break;
			case KOD_TYPU_ARG_PAMIEC_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_PAMIEC;
				break;
			case KOD_TYPU_ARG_PAMIEC_SEG_LICZBA:
				result = KOD_TYPU_ROZKAZU_REJESTR_PAMIEC;
				break;
			case KOD_TYPU_ARG_PAMIEC_SEG_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_PAMIEC;
				break;
			case KOD_TYPU_ARG_REJESTR_SEGMENTOWY:
				result = KOD_TYPU_ROZKAZU_REJESTR_REJESTR_SEGMENTOWY;
				break;
			default:
				result = KOD_TYPU_ROZKAZU_BLAD;
				this.komunikatBledu = KOMUNIKAT_ZLA_KONFIGURACJA_ARGUMENTOW;
			}
		} else if (getTypArg1() == KOD_TYPU_ARG_PAMIEC_REJESTR
				|| getTypArg1() == KOD_TYPU_ARG_PAMIEC_SEG_LICZBA
				|| getTypArg1() == KOD_TYPU_ARG_PAMIEC_SEG_REJESTR) {
			switch (getTypArg2()) {
			case KOD_TYPU_ARG_REJESTR:
				result = KOD_TYPU_ROZKAZU_PAMIEC_REJESTR;
				break;
			case KOD_TYPU_ARG_LICZBA:
				result = KOD_TYPU_ROZKAZU_PAMIEC_LICZBA;
				break;
			case KOD_TYPU_ARG_REJESTR_SEGMENTOWY:
				result = KOD_TYPU_ROZKAZU_PAMIEC_REJESTR_SEGMENTOWY;
				break;
			default:
				result = KOD_TYPU_ROZKAZU_BLAD;
				this.komunikatBledu = KOMUNIKAT_ZLA_KONFIGURACJA_ARGUMENTOW;
			}
			// *************
		} else if (getTypArg1() == KOD_TYPU_ARG_REJESTR_SEGMENTOWY) {
			switch (getTypArg2()) {
			case KOD_TYPU_ARG_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_REJESTR;
				break;
			case KOD_TYPU_ARG_PAMIEC_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_PAMIEC;
				break;
			case KOD_TYPU_ARG_PAMIEC_SEG_LICZBA:
				result = KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_PAMIEC;
				break;
			case KOD_TYPU_ARG_PAMIEC_SEG_REJESTR:
				result = KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_PAMIEC;
				break;
			default:
				result = KOD_TYPU_ROZKAZU_BLAD;
				this.komunikatBledu = KOMUNIKAT_ZLA_KONFIGURACJA_ARGUMENTOW;
			}
		} else {
			this.komunikatBledu = KOMUNIKAT_ZLA_KONFIGURACJA_ARGUMENTOW;
		}
		return result;
	}

	/**
	 * Metoda ma za zadanie sprawdzić dany arguemnt i wskazać jego typ.
	 * 
	 * @param numerArg
	 *            - numer argumentu, używany w komunikacie błędu
	 * @param argument
	 *            - sprawdzany argument
	 * @return kod typu argumentu KOD_TYPU_ARG_*
	 */
	private int sprawdzArgument(int numerArg, String argument) {
		// Order matters: "AH", "BH", "CH" and "DH" also match the hex form of WZORZEC_LICZBA, so
		// the register test must come first. String.matches requires the whole argument to match,
		// not a substring.
		int result = KOD_TYPU_ARG_BLAD;
		if (RejestryOgolne.jakiRejestr(argument) != RejestryOgolne.NIE_MA_TAKIEGO_REJESTRU) {
			result = KOD_TYPU_ARG_REJESTR;
		} else if (argument.matches(WZORZEC_PAMIEC_SEG_LICZBA)
				|| argument.matches(WZORZEC_PAMIEC_SEG_REJESTR)
				|| argument.matches(WZORZEC_PAMIEC_REJESTR)) {
			if (argument.matches(WZORZEC_PAMIEC_SEG_LICZBA)) {
				result = KOD_TYPU_ARG_PAMIEC_SEG_LICZBA;
			} else if (argument.matches(WZORZEC_PAMIEC_SEG_REJESTR)) {
				result = KOD_TYPU_ARG_PAMIEC_SEG_REJESTR;
			} else {
				result = KOD_TYPU_ARG_PAMIEC_REJESTR;
			}
		} else if (argument.matches(WZORZEC_LICZBA)) {
			result = KOD_TYPU_ARG_LICZBA;
		} else if (argument.matches(Rejestr.WZORZEC_REJESTR_SEGMENTOWY)) { 
			// Rejestr segmentowy - nie ma wskazania samego offsetu za
			// pomoca rejestru
			result = KOD_TYPU_ARG_REJESTR_SEGMENTOWY;
		} else {
			result = KOD_TYPU_ARG_BLAD;
			this.komunikatBledu = new StringBuffer("Invalid argument ").append(
					numerArg).append("!").toString();
		}
		return result;
	}

	// METODY PUBLICZNE

	/**
	 * @return Returns the arg1.
	 */
	public String getArg1() {
		return this.arg1.toUpperCase();
	}

	/**
	 * @return Returns the arg2.
	 */
	public String getArg2() {
		return this.arg2;
	}

	/**
	 * @return Returns the instrukcja.
	 */
	public String getInstrukcja() {
		return this.instrukcja;
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String result = new StringBuffer("\tinstrukcja: ").append(
				this.instrukcja).toString();
		result = new StringBuffer(String.valueOf(result)).append("\n\targ1: ")
				.append(this.arg1).toString();
		result = new StringBuffer(String.valueOf(result)).append("\n\tseg1: ")
				.append(this.seg1).toString();
		result = new StringBuffer(String.valueOf(result)).append(
				"\n\toffset1: ").append(this.offset1).toString();
		result = new StringBuffer(String.valueOf(result)).append("\n\targ2: ")
				.append(this.arg2).toString();
		result = new StringBuffer(String.valueOf(result)).append("\n\tseg2: ")
				.append(this.seg2).toString();
		result = new StringBuffer(String.valueOf(result)).append(
				"\n\toffset2: ").append(this.offset2).toString();
		return result;
	}

	/**
	 * @return Returns the offset2.
	 */
	public String getOffset2() {
		return offset2;
	}

	/**
	 * @return Returns the seg2.
	 */
	public String getSeg2() {
		return seg2;
	}

	/**
	 * @return Returns the typArg1.
	 */
	public int getTypArg1() {
		return typArg1;
	}

	/**
	 * @param typArg1 The typArg1 to set.
	 */
	public void setTypArg1(int typArg1) {
		this.typArg1 = typArg1;
	}

	/**
	 * @return Returns the typArg2.
	 */
	public int getTypArg2() {
		return typArg2;
	}

	/**
	 * @param typArg2 The typArg2 to set.
	 */
	public void setTypArg2(int typArg2) {
		this.typArg2 = typArg2;
	}

	/**
	 * @return Returns the typRozkazu.
	 */
	public int getTypRozkazu() {
		return typRozkazu;
	}

	/**
	 * @param typRozkazu The typRozkazu to set.
	 */
	public void setTypRozkazu(int typRozkazu) {
		this.typRozkazu = typRozkazu;
	}

	/**
	 * @return Returns the komunikatBledu.
	 */
	public String getKomunikatBledu() {
		return komunikatBledu;
	}

	/**
	 * @return true, gdy rozkaz przetworzono bez błędu (komunikatBledu równy null)
	 */
	public boolean isPoprawnyRozkaz() {
		return komunikatBledu == null;
	}
}
