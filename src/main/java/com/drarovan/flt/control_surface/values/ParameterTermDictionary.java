/*
 * Shortens a space-separated parameter name to a given length. It uses a fixed table of words and
 * their ever-shorter abbreviations. Each word is lower-cased and looked up; all matched words then
 * step to their next alternative together, pass by pass, until the words fit or none can shorten
 * further. Anything still too long is truncated from the end, except a trailing all-digit word,
 * which is kept whole. One shared instance, built when the class loads, serves the static shorten
 * method.
 */
package com.drarovan.flt.control_surface.values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringUtil;

public class ParameterTermDictionary {

    ParameterTermDictionary() {
        buildDictionary();
    }

    /**
     * Each term lists its alternatives from longest to shortest, and one pass advances a word by
     * exactly one step. Keys are matched against lower-cased words, so they must be written in
     * lower case.
     */
    private void buildDictionary() {
        addTerm("accent", "accnt", "acc");
        addTerm("amount", "amt");
        addTerm("amplitude", "amp", "a");
        addTerm("attack", "atk", "a");
        addTerm("audio", "aud", "au", "a");
        addTerm("bass", "bs");
        addTerm("ceiling", "ceil");
        addTerm("chorus", "chrs");
        addTerm("decay", "dcy", "d");
        addTerm("deep", "dp");
        addTerm("delay", "dl", "d");
        addTerm("diffusion", "diff", "df");
        addTerm("dynamic", "dyn");
        addTerm("drum", "drm");
        addTerm("effect", "fx");
        addTerm("envelope", "eg");
        addTerm("filter", "filt", "flt", "f");
        addTerm("frequency", "freq");
        addTerm("global", "glb");
        addTerm("groove", "grv");
        addTerm("group", "grp");
        addTerm("guitar", "gtr");
        addTerm("high", "hi");
        addTerm("hold", "hld", "h");
        addTerm("inst", "in", "i");
        addTerm("instrument", "inst", "in");
        addTerm("keyboard", "key");
        addTerm("keyboards", "keys", "ks");
        addTerm("large", "lg");
        addTerm("lead", "ld");
        addTerm("level", "lvl", "lv");
        addTerm("low", "lo");
        addTerm("long", "lng");
        addTerm("master", "mst", "m");
        addTerm("mid", "md");
        addTerm("modulation", "mod");
        addTerm("offset", "of");
        addTerm("organ", "org");
        addTerm("oscillator", "osc", "o");
        addTerm("output", "out");
        addTerm("parameter", "param", "prm", "p");
        addTerm("pan", "pn");
        addTerm("piano", "pno");
        addTerm("pitch", "ptch", "pt");
        addTerm("rate", "rt");
        addTerm("release", "rel", "r");
        addTerm("resonance", "reso", "res");
        addTerm("reverb", "rvb");
        addTerm("sawtooth", "saw");
        addTerm("send", "snd");
        addTerm("select", "sel");
        addTerm("shuffle", "shfl");
        addTerm("short", "short");
        addTerm("speed", "spd");
        addTerm("square", "sq");
        addTerm("sustain", "sus", "s");
        addTerm("threshold", "thres", "thr", "th");
        addTerm("tune", "tn");
        addTerm("tuning", "tune", "tn");
        addTerm("unison", "uni");
        addTerm("velocity", "vel");
        addTerm("vocal", "voc");
        addTerm("vocals", "vocs");
    }

    /**
     * This is a linear search with exact equality, returning the first entry whose key matches.
     * Callers pass text that is already lower-cased.
     */
    Term findMatchingTerm(final String s) {
        for (final Term term : this.mTerms) {
            if (s.equals(term.mTerm)) {
                return term;
            }
        }
        return null;
    }

    private void addTerm(final String s, final String... array) {
        this.mTerms.add(new Term(s, array));
    }

    /**
     * Worked example for the words Filter, Cutoff and 2 with n 8: the three words measure
     * 6+6+1=13. Successive passes turn filter into filt, flt and then f, giving 11, 10 and 8,
     * which fits. Assembly reserves 1 for the trailing 2 and gives the result FCutoff2.
     */
    public static String shorten(final String s, final int n) {
        return ParameterTermDictionary.INSTANCE.doShorten(s, n);
    }

    private String doShorten(final String s, final int n) {
        // This early check counts the original string with its spaces, but the measuring below
        // counts words only, and the result joins the words with no separator.
        if (s.length() <= n) {
            return s;
        }
        final String[] words = StringUtil.split(s, " ", true);
        final List<Part> list = new ArrayList<>(words.length);
        for (final String word : words) {
            list.add(new Part(word));
        }
        boolean changed = true;
        // Each pass shortens every word that can still be shortened by a single step, then
        // measures again. The loop stops once the total fits in n or no word can be shortened.
        while (changed) {
            int totalLength = 0;
            final Iterator<Part> iterator = list.iterator();
            while (iterator.hasNext()) {
                totalLength += iterator.next().getText().length();
            }
            if (totalLength <= n) {
                break;
            }
            changed = false;
            final Iterator<Part> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final Part part = iterator2.next();
                if (part.hasShorterAlternative()) {
                    part.shorten();
                    changed = true;
                }
            }
        }
        String result = "";
        int remaining = n;
        Part lastPart = null;
        // A lone word is never treated as the last part, so a single number is truncated like any
        // other word.
        if (list.size() > 1) {
            lastPart = list.get(list.size() - 1);
        }
        // a trailing number is always kept, so reserve room for it
        if ((lastPart != null) && lastPart.isNumber()) {
            remaining -= lastPart.getText().length();
        }
        for (final Part current : list) {
            final String text = current.getText();
            // The trailing number is appended even when its length exceeds n. In that case
            // remaining is negative, so every other word is dropped and the result is longer than
            // n.
            if ((current == lastPart) && current.isNumber()) {
                result += text;
            } else if (text.length() <= remaining) {
                result += text;
                remaining -= text.length();
            } else if (remaining > 0) {
                result += text.substring(0, remaining);
                remaining = 0;
            }
        }
        return result;
    }

    private List<Term> mTerms = new ArrayList<>();
    private static ParameterTermDictionary INSTANCE = new ParameterTermDictionary();

    class Part {
        Part(final String text) {
            // mCurrent -1 means the original word; 0 and up index the term's alternatives.
            this.mCurrent = -1;
            this.mText = text.toLowerCase();
            this.mMatchingTerm = ParameterTermDictionary.this.findMatchingTerm(this.mText);
        }

        boolean hasShorterAlternative() {
            // A word without a matching term never shortens, so it only shrinks through truncation
            // at the end.
            return (this.mMatchingTerm != null) && (this.mCurrent < (this.mMatchingTerm.mAlternatives.length - 1));
        }

        void shorten() {
            if (this.hasShorterAlternative()) {
                ++this.mCurrent;
            }
        }

        String getCurrent() {
            if (this.mCurrent == -1) {
                return this.mText;
            }
            return this.mMatchingTerm.mAlternatives[this.mCurrent];
        }

        boolean isNumber() {
            // Character.isDigit also accepts non-ASCII Unicode digits, so such words count as
            // numbers too.
            if (this.mText.isEmpty()) {
                return false;
            }
            for (int i = 0; i < this.mText.length(); ++i) {
                if (!Character.isDigit(this.mText.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        String getText() {
            // Matching uses the lower-cased text, but every emitted word is capitalized,
            // abbreviations included.
            return StringUtil.capitalize(this.getCurrent());
        }

        private final String mText;
        private Term mMatchingTerm;
        private int mCurrent;
    }

    class Term {
        Term(final String s, final String... mAlternatives) {
            // Only the key is lower-cased; alternatives are kept exactly as given.
            this.mTerm = s.toLowerCase();
            this.mAlternatives = mAlternatives;
        }

        private final String mTerm;
        private final String[] mAlternatives;
    }
}
