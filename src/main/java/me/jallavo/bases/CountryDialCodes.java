/*
 * Static lookup tables between two-letter country codes and international dial codes, such as "US"
 * to "+1", plus a list of (numeric dial code, localized country name) pairs sorted by name. The
 * first static block fills the forward map. The second static block derives the reverse map from
 * it, which works because static initializers run in textual order. All methods only read the two
 * maps.
 */
package me.jallavo.bases;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryDialCodes {
    /**
     * Keys are upper-case two-letter codes and values are dial codes written with a leading "+";
     * getDialCodeForCountry upper-cases its argument so that it can match these keys.
     */
    public static Map<String, String> dialCodesByCountry = new HashMap<String, String>();
    /**
     * Reverse of the map above. Several countries share a dial code, for example CA and US both
     * map to "+1" and KZ and RU both map to "+7", so only one country per code survives here.
     */
    public static Map<String, String> countriesByDialCode = new HashMap<String, String>();

    static {
        // Some values carry more digits than the shared prefix, such as "+1268" for AG next to
        // "+1" for US, so they become distinct keys in the reverse map and distinct integers in
        // the sorted list.
        dialCodesByCountry.put("AF", "+93");
        dialCodesByCountry.put("AL", "+355");
        dialCodesByCountry.put("DZ", "+213");
        dialCodesByCountry.put("AD", "+376");
        dialCodesByCountry.put("AO", "+244");
        dialCodesByCountry.put("AG", "+1268");
        dialCodesByCountry.put("AR", "+54");
        dialCodesByCountry.put("AM", "+374");
        dialCodesByCountry.put("AU", "+61");
        dialCodesByCountry.put("AT", "+43");
        dialCodesByCountry.put("AZ", "+994");
        dialCodesByCountry.put("BS", "+1242");
        dialCodesByCountry.put("BH", "+973");
        dialCodesByCountry.put("BD", "+880");
        dialCodesByCountry.put("BB", "+1246");
        dialCodesByCountry.put("BY", "+375");
        dialCodesByCountry.put("BE", "+32");
        dialCodesByCountry.put("BZ", "+501");
        dialCodesByCountry.put("BJ", "+229");
        dialCodesByCountry.put("BT", "+975");
        dialCodesByCountry.put("BO", "+591");
        dialCodesByCountry.put("BA", "+387");
        dialCodesByCountry.put("BW", "+267");
        dialCodesByCountry.put("BR", "+55");
        dialCodesByCountry.put("BN", "+673");
        dialCodesByCountry.put("BG", "+359");
        dialCodesByCountry.put("BF", "+226");
        dialCodesByCountry.put("BI", "+257");
        dialCodesByCountry.put("KH", "+855");
        dialCodesByCountry.put("CM", "+237");
        dialCodesByCountry.put("CA", "+1");
        dialCodesByCountry.put("CV", "+238");
        dialCodesByCountry.put("CF", "+236");
        dialCodesByCountry.put("TD", "+235");
        dialCodesByCountry.put("CL", "+56");
        dialCodesByCountry.put("CN", "+86");
        dialCodesByCountry.put("CO", "+57");
        dialCodesByCountry.put("KM", "+269");
        dialCodesByCountry.put("CD", "+243");
        dialCodesByCountry.put("CG", "+242");
        dialCodesByCountry.put("CR", "+506");
        dialCodesByCountry.put("CI", "+225");
        dialCodesByCountry.put("HR", "+385");
        dialCodesByCountry.put("CU", "+53");
        dialCodesByCountry.put("CY", "+357");
        dialCodesByCountry.put("CZ", "+420");
        dialCodesByCountry.put("DK", "+45");
        dialCodesByCountry.put("DJ", "+253");
        dialCodesByCountry.put("DM", "+1767");
        dialCodesByCountry.put("DO", "+18");
        dialCodesByCountry.put("EC", "+593");
        dialCodesByCountry.put("EG", "+20");
        dialCodesByCountry.put("SV", "+503");
        dialCodesByCountry.put("GQ", "+240");
        dialCodesByCountry.put("ER", "+291");
        dialCodesByCountry.put("EE", "+372");
        dialCodesByCountry.put("ET", "+251");
        dialCodesByCountry.put("FJ", "+679");
        dialCodesByCountry.put("FI", "+358");
        dialCodesByCountry.put("FR", "+33");
        dialCodesByCountry.put("GA", "+241");
        dialCodesByCountry.put("GM", "+220");
        dialCodesByCountry.put("GE", "+995");
        dialCodesByCountry.put("DE", "+49");
        dialCodesByCountry.put("GH", "+233");
        dialCodesByCountry.put("GR", "+30");
        dialCodesByCountry.put("GD", "+1473");
        dialCodesByCountry.put("GT", "+502");
        dialCodesByCountry.put("GN", "+224");
        dialCodesByCountry.put("GW", "+245");
        dialCodesByCountry.put("GY", "+592");
        dialCodesByCountry.put("HT", "+509");
        dialCodesByCountry.put("HN", "+504");
        dialCodesByCountry.put("HU", "+36");
        dialCodesByCountry.put("IS", "+354");
        dialCodesByCountry.put("IN", "+91");
        dialCodesByCountry.put("ID", "+62");
        dialCodesByCountry.put("IR", "+98");
        dialCodesByCountry.put("IQ", "+964");
        dialCodesByCountry.put("IE", "+353");
        dialCodesByCountry.put("IL", "+972");
        dialCodesByCountry.put("IT", "+39");
        dialCodesByCountry.put("JM", "+1876");
        dialCodesByCountry.put("JP", "+81");
        dialCodesByCountry.put("JO", "+962");
        dialCodesByCountry.put("KZ", "+7");
        dialCodesByCountry.put("KE", "+254");
        dialCodesByCountry.put("KI", "+686");
        dialCodesByCountry.put("KP", "+850");
        dialCodesByCountry.put("KR", "+82");
        dialCodesByCountry.put("KW", "+965");
        dialCodesByCountry.put("KG", "+996");
        dialCodesByCountry.put("LA", "+856");
        dialCodesByCountry.put("LV", "+371");
        dialCodesByCountry.put("LB", "+961");
        dialCodesByCountry.put("LS", "+266");
        dialCodesByCountry.put("LR", "+231");
        dialCodesByCountry.put("LY", "+218");
        dialCodesByCountry.put("LI", "+423");
        dialCodesByCountry.put("LT", "+370");
        dialCodesByCountry.put("LU", "+352");
        dialCodesByCountry.put("MK", "+389");
        dialCodesByCountry.put("MG", "+261");
        dialCodesByCountry.put("MW", "+265");
        dialCodesByCountry.put("MY", "+60");
        dialCodesByCountry.put("MV", "+960");
        dialCodesByCountry.put("ML", "+223");
        dialCodesByCountry.put("MT", "+356");
        dialCodesByCountry.put("MH", "+692");
        dialCodesByCountry.put("MR", "+222");
        dialCodesByCountry.put("MU", "+230");
        dialCodesByCountry.put("MX", "+52");
        dialCodesByCountry.put("FM", "+691");
        dialCodesByCountry.put("MD", "+373");
        dialCodesByCountry.put("MC", "+377");
        dialCodesByCountry.put("MN", "+976");
        dialCodesByCountry.put("ME", "+382");
        dialCodesByCountry.put("MA", "+212");
        dialCodesByCountry.put("MZ", "+258");
        dialCodesByCountry.put("MM", "+95");
        dialCodesByCountry.put("NA", "+264");
        dialCodesByCountry.put("NR", "+674");
        dialCodesByCountry.put("NP", "+977");
        dialCodesByCountry.put("NL", "+31");
        dialCodesByCountry.put("NZ", "+64");
        dialCodesByCountry.put("NI", "+505");
        dialCodesByCountry.put("NE", "+227");
        dialCodesByCountry.put("NG", "+234");
        dialCodesByCountry.put("NO", "+47");
        dialCodesByCountry.put("OM", "+968");
        dialCodesByCountry.put("PK", "+92");
        dialCodesByCountry.put("PW", "+680");
        dialCodesByCountry.put("PA", "+507");
        dialCodesByCountry.put("PG", "+675");
        dialCodesByCountry.put("PY", "+595");
        dialCodesByCountry.put("PE", "+51");
        dialCodesByCountry.put("PH", "+63");
        dialCodesByCountry.put("PL", "+48");
        dialCodesByCountry.put("PT", "+351");
        dialCodesByCountry.put("QA", "+974");
        dialCodesByCountry.put("RO", "+40");
        dialCodesByCountry.put("RU", "+7");
        dialCodesByCountry.put("RW", "+250");
        dialCodesByCountry.put("KN", "+1869");
        dialCodesByCountry.put("LC", "+1758");
        dialCodesByCountry.put("VC", "+1784");
        dialCodesByCountry.put("WS", "+685");
        dialCodesByCountry.put("SM", "+378");
        dialCodesByCountry.put("ST", "+239");
        dialCodesByCountry.put("SA", "+966");
        dialCodesByCountry.put("SN", "+221");
        dialCodesByCountry.put("RS", "+381");
        dialCodesByCountry.put("SC", "+248");
        dialCodesByCountry.put("SL", "+232");
        dialCodesByCountry.put("SG", "+65");
        dialCodesByCountry.put("SK", "+421");
        dialCodesByCountry.put("SI", "+386");
        dialCodesByCountry.put("SB", "+677");
        dialCodesByCountry.put("SO", "+252");
        dialCodesByCountry.put("ZA", "+27");
        dialCodesByCountry.put("ES", "+34");
        dialCodesByCountry.put("LK", "+94");
        dialCodesByCountry.put("SD", "+249");
        dialCodesByCountry.put("SR", "+597");
        dialCodesByCountry.put("SZ", "+268");
        dialCodesByCountry.put("SE", "+46");
        dialCodesByCountry.put("CH", "+41");
        dialCodesByCountry.put("SY", "+963");
        dialCodesByCountry.put("TJ", "+992");
        dialCodesByCountry.put("TZ", "+255");
        dialCodesByCountry.put("TH", "+66");
        dialCodesByCountry.put("TL", "+670");
        dialCodesByCountry.put("TG", "+228");
        dialCodesByCountry.put("TO", "+676");
        dialCodesByCountry.put("TT", "+1868");
        dialCodesByCountry.put("TN", "+216");
        dialCodesByCountry.put("TR", "+90");
        dialCodesByCountry.put("TM", "+993");
        dialCodesByCountry.put("TV", "+688");
        dialCodesByCountry.put("UG", "+256");
        dialCodesByCountry.put("UA", "+380");
        dialCodesByCountry.put("AE", "+971");
        dialCodesByCountry.put("GB", "+44");
        dialCodesByCountry.put("US", "+1");
        dialCodesByCountry.put("UY", "+598");
        dialCodesByCountry.put("UZ", "+998");
        dialCodesByCountry.put("VU", "+678");
        dialCodesByCountry.put("VA", "+379");
        dialCodesByCountry.put("VE", "+58");
        dialCodesByCountry.put("VN", "+84");
        dialCodesByCountry.put("YE", "+967");
        dialCodesByCountry.put("ZM", "+260");
        dialCodesByCountry.put("ZW", "+263");
        dialCodesByCountry.put("TW", "+886");
        dialCodesByCountry.put("CX", "+61");
        dialCodesByCountry.put("CC", "+61");
        dialCodesByCountry.put("NF", "+672");
        dialCodesByCountry.put("NC", "+687");
        dialCodesByCountry.put("PF", "+689");
        dialCodesByCountry.put("YT", "+262");
        dialCodesByCountry.put("GP", "+590");
        dialCodesByCountry.put("PM", "+508");
        dialCodesByCountry.put("WF", "+681");
        dialCodesByCountry.put("CK", "+682");
        dialCodesByCountry.put("NU", "+683");
        dialCodesByCountry.put("TK", "+690");
        dialCodesByCountry.put("AI", "+1264");
        dialCodesByCountry.put("BM", "+1441");
        dialCodesByCountry.put("IO", "+246");
        dialCodesByCountry.put("", "+357");
        dialCodesByCountry.put("VG", "+1284");
        dialCodesByCountry.put("KY", "+1345");
        dialCodesByCountry.put("FK", "+500");
        dialCodesByCountry.put("GI", "+350");
        dialCodesByCountry.put("MS", "+1664");
        dialCodesByCountry.put("SH", "+290");
        dialCodesByCountry.put("TC", "+1649");
        dialCodesByCountry.put("MP", "+1670");
        dialCodesByCountry.put("AS", "+1684");
        dialCodesByCountry.put("GU", "+1671");
        dialCodesByCountry.put("VI", "+1340");
        dialCodesByCountry.put("HK", "+852");
        dialCodesByCountry.put("MO", "+853");
        dialCodesByCountry.put("FO", "+298");
        dialCodesByCountry.put("GL", "+299");
        dialCodesByCountry.put("GF", "+594");
        dialCodesByCountry.put("MQ", "+596");
        dialCodesByCountry.put("RE", "+262");
        dialCodesByCountry.put("AX", "+35818");
        dialCodesByCountry.put("AW", "+297");
        dialCodesByCountry.put("AN", "+599");
        dialCodesByCountry.put("SJ", "+47");
        dialCodesByCountry.put("AC", "+247");
        dialCodesByCountry.put("TA", "+290");
        dialCodesByCountry.put("PS", "+970");
        dialCodesByCountry.put("EH", "+212");

    }

    static {
        // When two countries share a dial code, each later put overwrites the earlier one. HashMap
        // iteration order is unspecified, so which country getCountryForDialCode returns for a
        // shared code, such as "+61" for AU, CX and CC, is not fixed by this code.
        for (Map.Entry entry : dialCodesByCountry.entrySet()) {
            countriesByDialCode.put(entry.getValue().toString(), entry.getKey().toString());
        }
    }

    /**
     * Returns list of (dial_code, country_name), sorted by country_name
     *
     * @return list of pairs of (dial_code, country_name), sorted alphabetically by country_name
     */
    public static List<Pair<Integer, String>> getSortedCountryCodes() {
        // Builds one pair per forward-map entry, so shared dial codes appear once for each
        // country, and the list always has as many entries as dialCodesByCountry.
        List<Pair<Integer, String>> codes = new ArrayList<Pair<Integer, String>>();
        for (Map.Entry entry : dialCodesByCountry.entrySet()) {
            // Removes the "+" and parses the rest, so "+1268" becomes 1268 and "+44" becomes 44;
            // every value in the table is digits after the plus, so parsing does not throw.
            Integer dialCode = Integer.valueOf(entry.getValue().toString().replace("+", ""));
            String iso2CountryCode = entry.getKey().toString();
            // A Locale with an empty language and only a region yields the region's name in the
            // device's default display locale, so the same code can sort differently on different
            // devices.
            String countryName = new Locale("", iso2CountryCode).getDisplayCountry();
            codes.add(new Pair<Integer, String>(dialCode, countryName));
        }
        // Sorts in place by display name with String.compareTo, which compares UTF-16 code units
        // rather than using locale-aware collation, so names starting with accented letters sort
        // after "Z". The comparator is declared over Object, so each element is cast back to a
        // Pair before comparing.
        Collections.sort(codes, new Comparator<Object>() {
            public int compare(Object o1, Object o2) {
                Pair<Integer, String> p1 = (Pair) o1;
                Pair<Integer, String> p2 = (Pair) o2;
                return p1.second.compareTo(p2.second);
            }
        });

        return codes;
    }

    public static String getCountryForDialCode(Integer dial_code) {
        // Adds the "+" back so the integer matches the stored keys, for example 44 becomes "+44"
        // and gives "GB". It returns null for codes not in the table, and for shared codes it
        // returns whichever country the reverse map kept.
        return countriesByDialCode.get("+" + dial_code);
    }

    public static String getDialCodeForCountry(String iso_code) {
        // Upper-cases the input so "gb" finds "GB" and returns "+44". It returns null for unknown
        // codes, and a null argument throws NullPointerException before the lookup.
        return dialCodesByCountry.get(iso_code.toUpperCase());
    }


    /** The ISO country of a dial code (the screens' name for getCountryForDialCode). */
    public static String getCountryISOCode(Integer dial_code) {
        // Inherits the same null result and shared-code behavior as getCountryForDialCode.
        return getCountryForDialCode(dial_code);
    }

    /** The dial code of an ISO country (the screens' name for getDialCodeForCountry). */
    public static String getPhone(String iso_code) {
        // Inherits the same upper-casing and null result as getDialCodeForCountry.
        return getDialCodeForCountry(iso_code);
    }
}
