/*
 * Decodes HTML character references in text. A static table, filled when the class loads, maps
 * entity names to Unicode code points. decodeHtmlEntities walks from one '&' to the next and
 * treats the span up to a ';' as a reference only when that ';' comes before the next '&'. It
 * replaces decimal '#' numbers and names found in the table with a single char, and copies
 * unrecognised references and stray '&' characters back as written. decodeHtml is a second entry
 * point to the same routine, and because the table is a public, non-final HashMap, changes made to
 * it elsewhere affect later decoding.
 */
package com.tortatix.show.libcommon.utlis;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 字符串工具
 */
public class StringHelper {

    /**
     * HTML 字符实体名 -> Unicode 码点
     * <p>
     * 支持 &#55;  和 &nbsp; 这2种格式
     */
    public static HashMap<String, Integer> entities = new HashMap<>();

    static {
        /** ISO 8859-1 characters */
        entities.put("nbsp", 160);
        // Keys are the text between '&' and ';', compared exactly, so spelling and case must
        // match; "&NBSP;" is not found and is kept as written.
        entities.put("iexcl", 161);
        entities.put("cent", 162);
        entities.put("pound", 163);
        entities.put("curren", 164);
        entities.put("yen", 165);
        entities.put("brvbar", 166);
        entities.put("sect", 167);
        entities.put("uml", 168);
        entities.put("copy", 169);
        entities.put("ordf", 170);
        entities.put("laquo", 171);
        entities.put("not", 172);
        entities.put("shy", 173);
        entities.put("reg", 174);
        entities.put("macr", 175);
        entities.put("deg", 176);
        entities.put("plusmn", 177);
        entities.put("sup2", 178);
        entities.put("sup3", 179);
        entities.put("acute", 180);
        entities.put("micro", 181);
        entities.put("para", 182);
        entities.put("middot", 183);
        entities.put("cedil", 184);
        entities.put("sup1", 185);
        entities.put("ordm", 186);
        entities.put("raquo", 187);
        entities.put("frac14", 188);
        entities.put("frac12", 189);
        entities.put("frac34", 190);
        entities.put("iquest", 191);
        entities.put("Agrave", 192);
        entities.put("Aacute", 193);
        entities.put("Acirc", 194);
        entities.put("Atilde", 195);
        entities.put("Auml", 196);
        entities.put("Aring", 197);
        entities.put("AElig", 198);
        entities.put("Ccedil", 199);
        entities.put("Egrave", 200);
        entities.put("Eacute", 201);
        entities.put("Ecirc", 202);
        entities.put("Euml", 203);
        entities.put("Igrave", 204);
        entities.put("Iacute", 205);
        entities.put("Icirc", 206);
        entities.put("Iuml", 207);
        entities.put("ETH", 208);
        entities.put("Ntilde", 209);
        entities.put("Ograve", 210);
        entities.put("Oacute", 211);
        entities.put("Ocirc", 212);
        entities.put("Otilde", 213);
        entities.put("Ouml", 214);
        entities.put("times", 215);
        entities.put("Oslash", 216);
        entities.put("Ugrave", 217);
        entities.put("Uacute", 218);
        entities.put("Ucirc", 219);
        entities.put("Uuml", 220);
        entities.put("Yacute", 221);
        entities.put("THORN", 222);
        entities.put("szlig", 223);
        entities.put("agrave", 224);
        entities.put("aacute", 225);
        entities.put("acirc", 226);
        entities.put("atilde", 227);
        entities.put("auml", 228);
        entities.put("aring", 229);
        entities.put("aelig", 230);
        entities.put("ccedil", 231);
        entities.put("egrave", 232);
        entities.put("eacute", 233);
        entities.put("ecirc", 234);
        entities.put("euml", 235);
        entities.put("igrave", 236);
        entities.put("iacute", 237);
        entities.put("icirc", 238);
        entities.put("iuml", 239);
        entities.put("eth", 240);
        entities.put("ntilde", 241);
        entities.put("ograve", 242);
        entities.put("oacute", 243);
        entities.put("ocirc", 244);
        entities.put("otilde", 245);
        entities.put("ouml", 246);
        entities.put("divide", 247);
        entities.put("oslash", 248);
        entities.put("ugrave", 249);
        entities.put("uacute", 250);
        entities.put("ucirc", 251);
        entities.put("uuml", 252);
        entities.put("yacute", 253);
        entities.put("thorn", 254);
        entities.put("yuml", 255);
        /** Latin Extended-B */
        entities.put("fnof", 402);
        /** Greek */
        entities.put("Alpha", 913);
        // Upper-case and lower-case forms are separate keys with separate values, as with Alpha
        // and alpha.
        entities.put("Beta", 914);
        entities.put("Gamma", 915);
        entities.put("Delta", 916);
        entities.put("Epsilon", 917);
        entities.put("Zeta", 918);
        entities.put("Eta", 919);
        entities.put("Theta", 920);
        entities.put("Iota", 921);
        entities.put("Kappa", 922);
        entities.put("Lambda", 923);
        entities.put("Mu", 924);
        entities.put("Nu", 925);
        entities.put("Xi", 926);
        entities.put("Omicron", 927);
        entities.put("Pi", 928);
        entities.put("Rho", 929);
        entities.put("Sigma", 931);
        entities.put("Tau", 932);
        entities.put("Upsilon", 933);
        entities.put("Phi", 934);
        entities.put("Chi", 935);
        entities.put("Psi", 936);
        entities.put("Omega", 937);
        entities.put("alpha", 945);
        entities.put("beta", 946);
        entities.put("gamma", 947);
        entities.put("delta", 948);
        entities.put("epsilon", 949);
        entities.put("zeta", 950);
        entities.put("eta", 951);
        entities.put("theta", 952);
        entities.put("iota", 953);
        entities.put("kappa", 954);
        entities.put("lambda", 955);
        entities.put("mu", 956);
        entities.put("nu", 957);
        entities.put("xi", 958);
        entities.put("omicron", 959);
        entities.put("pi", 960);
        entities.put("rho", 961);
        // sigmaf and sigma are distinct keys; because the name ends at ';', "&sigma;" never
        // matches the longer key.
        entities.put("sigmaf", 962);
        entities.put("sigma", 963);
        entities.put("tau", 964);
        entities.put("upsilon", 965);
        entities.put("phi", 966);
        entities.put("chi", 967);
        entities.put("psi", 968);
        entities.put("omega", 969);
        entities.put("thetasym", 977);
        entities.put("upsih", 978);
        entities.put("piv", 982);
        /** General Punctuation */
        entities.put("bull", 8226);
        entities.put("hellip", 8230);
        entities.put("prime", 8242);
        entities.put("Prime", 8243);
        entities.put("oline", 8254);
        entities.put("frasl", 8260);
        /** Letterlike Symbols */
        entities.put("weierp", 8472);
        // Insertion order has no effect on lookup, so entries need not be sorted within a group.
        entities.put("image", 8465);
        entities.put("real", 8476);
        entities.put("trade", 8482);
        entities.put("alefsym", 8501);
        /** Arrows */
        entities.put("larr", 8592);
        entities.put("uarr", 8593);
        entities.put("rarr", 8594);
        entities.put("darr", 8595);
        entities.put("harr", 8596);
        entities.put("crarr", 8629);
        entities.put("lArr", 8656);
        entities.put("uArr", 8657);
        entities.put("rArr", 8658);
        entities.put("dArr", 8659);
        entities.put("hArr", 8660);
        /** Mathematical Operators */
        entities.put("forall", 8704);
        entities.put("part", 8706);
        entities.put("exist", 8707);
        entities.put("empty", 8709);
        entities.put("nabla", 8711);
        entities.put("isin", 8712);
        entities.put("notin", 8713);
        entities.put("ni", 8715);
        entities.put("prod", 8719);
        entities.put("sum", 8721);
        entities.put("minus", 8722);
        entities.put("lowast", 8727);
        entities.put("radic", 8730);
        entities.put("prop", 8733);
        entities.put("infin", 8734);
        entities.put("ang", 8736);
        entities.put("and", 8743);
        entities.put("or", 8744);
        entities.put("cap", 8745);
        entities.put("cup", 8746);
        entities.put("int", 8747);
        entities.put("there4", 8756);
        entities.put("sim", 8764);
        entities.put("cong", 8773);
        entities.put("asymp", 8776);
        entities.put("ne", 8800);
        entities.put("equiv", 8801);
        entities.put("le", 8804);
        entities.put("ge", 8805);
        entities.put("sub", 8834);
        entities.put("sup", 8835);
        entities.put("nsub", 8836);
        entities.put("sube", 8838);
        entities.put("supe", 8839);
        entities.put("oplus", 8853);
        entities.put("otimes", 8855);
        entities.put("perp", 8869);
        entities.put("sdot", 8901);
        /** Miscellaneous Technical */
        entities.put("lceil", 8968);
        entities.put("rceil", 8969);
        entities.put("lfloor", 8970);
        entities.put("rfloor", 8971);
        entities.put("lang", 9001);
        entities.put("rang", 9002);
        /** Geometric Shapes */
        entities.put("loz", 9674);
        /** Miscellaneous Symbols */
        entities.put("spades", 9824);
        entities.put("clubs", 9827);
        entities.put("hearts", 9829);
        entities.put("diams", 9830);
        /** C0 Controls and Basic Latin */
        entities.put("quot", 34);
        // These decode only when a ';' closes them before the next '&'; "&lt" on its own stays as
        // text.
        entities.put("amp", 38);
        entities.put("lt", 60);
        entities.put("gt", 62);
        /** Latin Extended-A */
        entities.put("OElig", 338);
        entities.put("oelig", 339);
        entities.put("Scaron", 352);
        entities.put("scaron", 353);
        entities.put("Yuml", 376);
        /** Spacing Modifier Letters */
        entities.put("circ", 710);
        entities.put("tilde", 732);
        /** General Punctuation */
        entities.put("ensp", 8194);
        // This group repeats the General Punctuation heading; its keys differ from the earlier
        // group's, and a repeated key would make put replace the earlier value.
        entities.put("emsp", 8195);
        entities.put("thinsp", 8201);
        entities.put("zwnj", 8204);
        entities.put("zwj", 8205);
        entities.put("lrm", 8206);
        entities.put("rlm", 8207);
        entities.put("ndash", 8211);
        entities.put("mdash", 8212);
        entities.put("lsquo", 8216);
        entities.put("rsquo", 8217);
        entities.put("sbquo", 8218);
        entities.put("ldquo", 8220);
        entities.put("rdquo", 8221);
        entities.put("bdquo", 8222);
        entities.put("dagger", 8224);
        entities.put("Dagger", 8225);
        entities.put("permil", 8240);
        entities.put("lsaquo", 8249);
        entities.put("rsaquo", 8250);
        // Every value in the table is at most 9830, below 0xFFFF, so each recognised name passes
        // the range check in decodeHtmlEntities and becomes one char.
        entities.put("euro", 8364);

    }


    /**
     * Gives the same result as decodeHtmlEntities for any input, including "" for null.
     */
    public static String decodeHtml(String str) {
        return decodeHtmlEntities(str);
    }

    /**
     * 将字符实体替换为对应的字符, 无法识别的实体保持原样.
     * 空字符串或 null 返回 "".
     */
    public static String decodeHtmlEntities(String text) {

        if (TextUtils.isEmpty(text))
            return "";

        // The output is never longer than the input: a decoded reference of at least three chars
        // becomes one char, and an unresolved one is copied at its own length, so this capacity is
        // enough.
        StringBuffer buffer = new StringBuffer(text.length());

        // Everything before prevCharIdx has already been copied to the buffer or replaced; the
        // index moves only past a ';' that closed a reference.
        int prevCharIdx = 0;  // prev deal char index
        int charIdx = text.indexOf("&");// next & char index

        // Each pass examines one '&'. The loop ends when no further '&' exists, and the text after
        // the last handled ';' is then copied.
        while (charIdx >= 0) {
            // 只有 ; 出现在下一个 & 之前时, [charIdx+1, semiCIdx) 才当作实体解析, 否则按普通字符处理
            int nextCharIdx = text.indexOf("&", charIdx + 1);    // find next nearest &
            // Both searches start after the current '&'. In "&&lt;" the first '&' sees the next
            // '&' at 1 before the ';' at 4, so it is left as text, giving "&<".
            int semiCIdx = text.indexOf(";", charIdx + 1);    // find ;
            // Example: in "a & b &lt;" the first '&' is at 2, the next '&' at 6 and ';' at 9.
            // Because 9 > 6, the first '&' stays plain text; the second decodes, giving "a & b <".
            if (semiCIdx != -1 && (nextCharIdx == -1 || semiCIdx < nextCharIdx)) {
                // The name may be empty: "&;" yields "", which is neither numeric nor in the
                // table, so it is written back as "&;".
                String entity = text.substring(charIdx + 1, semiCIdx);
                // -1 marks an unresolved reference; any value outside 0 to 0xFFFF is treated the
                // same way.
                int uVal = -1;
                try {
                    // An empty number, as in "&#;", throws NumberFormatException, which is caught
                    // below and leaves uVal at -1.
                    if (entity.startsWith("#")) {
                        // Decimal only. "&#65;" gives 'A', while hex "&#x41;" fails to parse and
                        // is kept as written. "&#-5;" parses but fails the range check below.
                        uVal = Integer.parseInt(entity.substring(1), 10);
                    } else {
                        // containsKey guards get, whose null result would throw when unboxed into
                        // the int.
                        if (entities.containsKey(entity))
                            uVal = entities.get(entity);    // lookup
                    }
                } catch (NumberFormatException ignored) {
                }

                buffer.append(text.substring(prevCharIdx, charIdx)); // [prevCharIdx, charIdx) 区间按普通字符追加
                // Only code points that fit one char are decoded. "&#128512;" is above 0xFFFF and
                // stays as text instead of being truncated by the cast.
                if (uVal >= 0 && uVal <= 0xFFFF)
                    buffer.append((char) uVal);
                else {
                    // Rebuilds the reference exactly as it appeared in the input, so an unknown
                    // name such as "&foo;" passes through unchanged.
                    buffer.append("&");
                    buffer.append(entity);
                    buffer.append(";");
                }
                // Scanning resumes after ';' and decoded text is not scanned again, so "&amp;lt;"
                // becomes "&lt;" rather than "<".
                prevCharIdx = semiCIdx + 1;
            }
            // Moving to the next '&' also covers the unhandled case: an '&' with no usable ';' is
            // not copied now but stays inside the range that a later pass or the final append
            // copies.
            charIdx = nextCharIdx;
        }
        // Copies the tail after the last replaced reference; for "x&y", which has no ';', the loop
        // replaces nothing and the whole string is copied here.
        buffer.append(text.substring(prevCharIdx));

        return buffer.toString();
    }

}
