/*
 * Exercises TextTemplate placeholder parsing and TemplateFilter output. content() asks a
 * template's generator for one expansion, showing what a single placeholder becomes or that an
 * unrecognised one is kept as literal text. run() turns demonstration mode off and has
 * TemplateFilter repeat the whole template the given number of times, one copy per line.
 * Demonstration mode is switched back on after each test because run changes it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TemplateFilterTest {

	@AfterEach
	void restoreDemonstration() {
		AppMode.setDemonstration(true);
	}

	private static String content(String template) {
		return new TextTemplate(template).generator.getContent();
	}

	private static String run(String template, String count) throws FilterException {
		AppMode.setDemonstration(false);
		TemplateFilter filter = new TemplateFilter();
		// The count is passed as text; "x" and "0" are refused with a FilterException.
		filter.inputField1 = count;
		return filter.process(new StringBuffer(template), new StringBuffer()).toString();
	}

	@Test
	void generatesEveryTemplatePartSixTimes() throws FilterException {
		// Six copies of the template give six lines, each with six semicolon-separated fields.
		String out = run("${i>5<9};${n>10<20};${Mth_en};${c2};${!2*(3+4)};${e>8<12} ${zz}", "6");
		String[] lines = out.split("\n");
		assertEquals(6, lines.length);
		List<String> months = Arrays.asList(new java.text.DateFormatSymbols(Locale.US).getMonths());
		List<String> codes = Arrays.asList(Locale.getISOCountries());
		// A counter from 5 to 9 gives 5, 6, 7, 8, 9 and then starts again at 5 on the sixth line.
		String[] counts = { "5", "6", "7", "8", "9", "5" };
		for (int i = 0; i < 6; i++) {
			String[] f = lines[i].split(";");
			assertEquals(counts[i], f[0]);
			int n = Integer.parseInt(f[1]);
			assertTrue(n >= 10 && n <= 20, f[1]);
			assertTrue(months.contains(f[2]), f[2]);
			assertTrue(codes.contains(f[3]), f[3]);
			assertEquals("14", f[4]);
			String[] mailAndRest = f[5].split(" ");
			assertTrue(mailAndRest[0].matches("[a-z]+@[a-z]+\\.[a-z]+"), mailAndRest[0]);
			// The e-mail placeholder's range, 8 to 12 here, bounds the address's total length.
			assertTrue(mailAndRest[0].length() >= 8 && mailAndRest[0].length() <= 12, mailAndRest[0]);
			assertEquals("${zz}", mailAndRest[1]);
		}
	}

	@Test
	void refusesABadCountAndAnswersTheDemonstrationText() throws FilterException {
		assertThrows(FilterException.class, () -> run("${i}", "x"));
		assertThrows(FilterException.class, () -> run("${i}", "0"));
		// Without a range the counter starts at 1, and each copy of the template ends with a
		// newline.
		assertEquals("a1\nb\na2\nb\n", run("a${i}\nb", "2"));
		AppMode.setDemonstration(true);
		// In demonstration mode the filter returns the fixed message whatever the template holds.
		assertEquals(Messages.get("filter.demonstration.text"),
				new TemplateFilter().process(new StringBuffer("${i}"), new StringBuffer()).toString());
	}

	@Test
	void parsesRanges() {
		// A range of 1 to 4 is accepted; 1 to 3 below is refused as too narrow.
		assertInstanceOf(RandomNumberGenerator.class, new TextTemplate("${n>1<4}").generator);
		// Refused ranges: too narrow, not numbers, '<' before '>', e-mail start not above 4.
		for (String literal : new String[] { "${n>1<3}", "${n>x<9}", "${n<9>1}", "${n}", "${e>4<9}", "${>1<9}" })
			assertEquals(literal, content(literal));
		String padded = content("${N>1<100}");
		// The capital N form returns the number as three digits for a range up to 100.
		assertTrue(padded.matches("\\d{3}") && Integer.parseInt(padded) >= 1, padded);
	}

	@Test
	void identifiersWithoutRangeStayLiteralWithOne() {
		for (String id : new String[] { "d", "a", "w", "m_pt", "c2", "Mth_pt", "ms", "!1+1", "Tdd", "tyyyy" })
			assertEquals("${" + id + ">1<9}", content("${" + id + ">1<9}"));
		assertEquals("${zz}", content("${zz}"));
		assertEquals("plain", content("plain"));
		assertEquals("${}", content("${}"));
	}

	@Test
	void formatsDates() {
		assertTrue(content("${tyyyy-MM-dd}").matches("\\d{4}-\\d\\d-\\d\\d"));
		assertTrue(content("${TEEEE}").length() > 0);
		// A pattern the date formatter rejects, or one with an open quote, is kept as literal
		// text.
		assertEquals("${tqq}", content("${tqq}"));
		assertEquals("${T'x}", content("${T'x}"));
	}

	@Test
	void evaluatesArithmetic() {
		assertEquals("14", content("${!2*(3+4)}"));
		// -1 + 10/4 is -1 + 2.5 = 1.5, so division is not integer division and a leading minus is
		// taken as a sign.
		assertEquals("1.5", content("${!-1 + 10/4}"));
		assertEquals("-6", content("${!-(2*3)}"));
		// 8/2/2 gives 2, so division groups from the left; grouping from the right would give 8.
		assertEquals("2", content("${!8/2/2}"));
		assertEquals("-1", content("${!1-2}"));
		// Unbalanced brackets, division by zero, two numbers in a row, an empty expression and a
		// malformed number all leave the placeholder unchanged.
		for (String invalid : new String[] { "${!2*(3+}", "${!1/0}", "${!2 3}", "${!}", "${!1.2.3}" })
			assertEquals(invalid, content(invalid));
	}
}
