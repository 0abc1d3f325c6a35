package com.valvirel.objects;

/**
 * Puts the marks of each Khmer syllable in the order Android's Khmer shaping draws right: coeng +
 * consonant pairs (coeng + RO last), register shifters, dependent vowels, then the other signs.
 * Marks of one kind keep their order; text outside Khmer syllables is left as it is.
 */
public class KhmerRender {

	public String renderKhmer(String text) {
		StringBuilder out = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i++);
			out.append(c);
			if (c < '\u1780' || c > '\u17B3') {
				continue;
			}
			StringBuilder[] kinds = {new StringBuilder(), new StringBuilder(), new StringBuilder(),
					new StringBuilder(), new StringBuilder()};
			int kind;
			while (i < text.length() && (kind = kindOf(text, i)) >= 0) {
				int end = i + (kind < 2 ? 2 : 1);
				kinds[kind].append(text, i, end);
				i = end;
			}
			for (StringBuilder k : kinds) {
				out.append(k);
			}
		}
		return out.toString();
	}

	/** 0 coeng pair, 1 coeng + RO, 2 register shifter, 3 dependent vowel, 4 other sign, -1 no mark. */
	private static int kindOf(String text, int i) {
		char c = text.charAt(i);
		if (c == '\u17D2') {
			char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
			if (next < '\u1780' || next > '\u17B3') {
				return -1;
			}
			return next == '\u179A' ? 1 : 0;
		}
		if (c == '\u17C9' || c == '\u17CA') {
			return 2;
		}
		if (c >= '\u17B6' && c <= '\u17C5') {
			return 3;
		}
		if ((c >= '\u17C6' && c <= '\u17D1') || c == '\u17D3' || c == '\u17DD') {
			return 4;
		}
		return -1;
	}
}
