package com.alvaria.test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tester class to test the exact matching and RegEx matching.
 *
 */
public class MappingTester {

	public static void main(String[] args) {

		String matchQuery = ".*func=mbox:([a-z,A-Z]+).*";
		String fullQuery = "func=mbox:uploadAttach&sid=SESSION_ID_PLACEHOLDER&composeId=c:1336197642525";

		Pattern pattern = Pattern.compile(matchQuery);
		Matcher matcher = pattern.matcher(fullQuery);

		// matches() must cover the whole query, so the pattern needs the leading and trailing .*
		// around the func part.
		System.out.println(matcher.matches());

	}

}
