/*
 * Resolves enum constants by name, falling back to per-class alias tables held in one
 * SessionRegistry created in the static initializer. valueOfEnum first tries the exact constant
 * name. It then looks up the enum class's fully qualified name in the registry's entries map and
 * the requested name in that class's TextTable, and resolves the alias target with Enum.valueOf.
 * The private register method fills these tables. replaceChars passes its int keys as chars to a
 * two- or three-key StringDecoder routine.
 */
package enums;

import app.codec.SessionRegistry;
import app.codec.StringDecoder;
import app.codec.TextTable;
import util.IntMath;

import java.util.HashMap;
import java.util.Objects;

public class EnumRegistry {
	// Counters of the opaque predicates that guard the methods below
	public static int predicateOffset = 1;
	public static int predicateModulus;
	public static int predicateValue;
	public static int predicateExpected;
	/**
	 * Shared by valueOfEnum and register, keyed by Class.getName(), so a nested enum is keyed by
	 * its binary name containing '$'.
	 */
	private static final SessionRegistry registry;

	static {
		predicateValue = 17;
		predicateModulus = 2;
		SessionRegistry created = new SessionRegistry();
		int seed = constantFiftyFive();
		if ((seed + predicateOffset) * constantFiftyFive() % predicateModulus != predicateExpected) {
			predicateValue = 60;
			int expected = predicateExpected = constantFiftyFive();
			int current = predicateValue;
			if ((predicateOffset + current) * current % predicateModulus != expected) {
				predicateValue = 60;
				predicateExpected = 5;
			}
		}
		registry = created;
	}

	public EnumRegistry() {
	}

	// Resolves an enum constant, falling back to a registered alias for the enum class
	public static <T extends Enum<T>> T valueOfEnum(Class<T> type, String name) {
		int current = predicateValue;
		if ((predicateOffset + current) * current % predicateModulus != predicateExpected) {
			predicateValue = constantFiftyFive();
			predicateExpected = 86;
		}
		IllegalArgumentException failure;
		Object alias;
		try {
			// A null name makes Enum.valueOf throw NullPointerException, which is not caught here,
			// so aliases only apply to unknown non-null names.
			return Enum.valueOf(type, name);
		} catch (IllegalArgumentException ex) {
			failure = ex;
			SessionRegistry sessionRegistry = registry;
			String className = type.getName();
			Objects.requireNonNull(sessionRegistry);
			HashMap<String, TextTable> entries = sessionRegistry.entries;
			TextTable table = entries.get(className);
			int registryValue = SessionRegistry.predicateValue;
			int product = (registryValue + 1) * registryValue;
			if (SessionRegistry.predicateExpected != 0) {
				SessionRegistry.predicateValue = 22;
				SessionRegistry.predicateExpected = 88;
			}
			if (product % 2 != SessionRegistry.predicateExpected) {
				SessionRegistry.predicateValue = 22;
				SessionRegistry.predicateExpected = 22;
			}
			// A class with no registered aliases rethrows the original
			// IllegalArgumentException.
			if (table == null) {
				throw failure;
			}
			int tableValue = TextTable.seedA;
			if (IntMath.addMulMod(tableValue, 1, tableValue, 2) != TextTable.seedB) {
				TextTable.seedA = 75;
				TextTable.seedB = 75;
			}
			alias = table.map.get(name);
		}
		String constantName = (String) alias;
		// The class has a table but no alias for this name, so the original exception about the
		// requested name is rethrown.
		if (constantName == null) {
			throw failure;
		}
		int latest = predicateValue;
		if ((predicateOffset + latest) * latest % predicateModulus != predicateExpected) {
			predicateValue = constantFiftyFive();
			predicateExpected = constantFiftyFive();
		}
		// If the alias target names no constant, this call throws a new IllegalArgumentException
		// about the target name rather than the requested one.
		return Enum.valueOf(type, constantName);
	}

	/**
	 * Adds one alias under className. The first alias for a class creates its TextTable and stores
	 * it in entries, and later aliases go into that existing table.
	 */
	private static void register(String className, String alias, String constantName) {
		SessionRegistry sessionRegistry = registry;
		Objects.requireNonNull(sessionRegistry);
		if (!sessionRegistry.entries.containsKey(className)) {
			TextTable table = new TextTable();
			table.put(alias, constantName);
			HashMap<String, TextTable> entries = sessionRegistry.entries;
			entries.put(className, table);
			int registryValue = SessionRegistry.predicateValue;
			if (IntMath.addMulMod(registryValue, 1, registryValue, 2) != SessionRegistry.predicateExpected) {
				SessionRegistry.predicateValue = 71;
				SessionRegistry.predicateExpected = 34;
			}
			return;
		}
		int registryValue = SessionRegistry.predicateValue;
		if (IntMath.addMulMod(registryValue, 1, registryValue, 2) != SessionRegistry.predicateExpected) {
			SessionRegistry.predicateValue = 14;
			SessionRegistry.predicateExpected = 91;
		}
		sessionRegistry.entries.get(className).put(alias, constantName);
	}

	public static int constantOne() { return 1; }

	public static int constantFiftyFive() { return 55; }

	// Decodes text with two key characters, or three when num is not -1
	public static String replaceChars(String text, int begin, int num, int withString) {
		int current = predicateValue;
		if ((predicateOffset + current) * current % predicateModulus != predicateExpected) {
			predicateValue = 25;
			predicateExpected = constantFiftyFive();
		}
		// Each int key is narrowed to char, keeping only its low 16 bits, so 65601 becomes the
		// same key as 65.
		char first = (char) begin;
		// Only -1 in num selects the two-key decoder; any other value, including 0, is passed on
		// as the middle key.
		if (num == -1) {
			char last = (char) withString;
			int latest = predicateValue;
			int check = (predicateOffset + latest) * latest % predicateModulus;
			if (check != 0) {
				predicateValue = 88;
				predicateExpected = 62;
			}
			return StringDecoder.decodeText(text, first, last);
		} else {
			char middle = (char) num;
			char last = (char) withString;
			return StringDecoder.decodeTextExtended(text, first, middle, last);
		}
	}

	public static int constantZero() { return 0; }
}
