/*
 * Covers the model classes: the locale list with case-insensitive codes, and the expiry policy by
 * day count and by date with its type lookups. It also covers settings, record, entry and value
 * lists, which replace values by key, compare ignoring order and find the last of duplicate keys.
 */
package org.renvaren.app.lib.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Locales, the expiry policy and the model lists.
 */
public class ModelTest {
	@Test
	public void localesHoldValuesByCode() {
		LocaleList locales = new LocaleList();
		// Codes match case-insensitively, and putEntry replaces "title" in place, so the locale
		// keeps two entries and "Bible" stays first.
		LocaleEntry en = locales.findOrAddLocale("en");
		en.putEntry("title", "Book");
		en.putEntry("en", "English");
		en.putEntry("title", "Bible");
		assertSame(en, locales.findOrAddLocale("EN"));
		assertEquals(1, locales.size());
		assertEquals(2, en.getEntries().size());
		assertEquals("Bible", locales.getValue("En", "title"));
		assertEquals("Bible", locales.getFirstValue("en"));
		assertEquals("English", locales.getValueOrDefault("en"));
		assertNull(locales.getValue("fr", "title"));
		assertNull(locales.getFirstValue("fr"));
	}

	@Test
	public void expiryByDaysAndByDate() {
		ExpiryPolicy policy = new ExpiryPolicy();
		Calendar start = new GregorianCalendar(2026, Calendar.JANUARY, 1);
		Calendar day30 = new GregorianCalendar(2026, Calendar.JANUARY, 31);
		Calendar day31 = new GregorianCalendar(2026, Calendar.FEBRUARY, 1);
		// The default type never expires, even after 31 days.
		assertFalse(policy.isExpired(start, day31));
		policy.setType(ExpiryType.fromCode("days"));
		// From the first of January, the 31st is 30 days and the first of February 31, so the day
		// limit falls between them.
		assertFalse(policy.isExpired(start, day30));
		assertTrue(policy.isExpired(start, day31));
		assertEquals(31, ExpiryPolicy.daysBetween(start, day31));
		// A start after the end gives 0, not a negative count.
		assertEquals(0, ExpiryPolicy.daysBetween(day31, start));
		policy.setType(ExpiryType.EXPIRY_DATE);
		policy.setExpiryDate(day30);
		// The expiry date itself still counts as valid, and only the day after is expired.
		assertFalse(policy.isExpired(start, day30));
		assertTrue(policy.isExpired(start, day31));
		assertEquals(ExpiryType.TIME_LIMIT_DAYS, ExpiryType.fromCode("days"));
		// Unknown and null codes give null rather than a default.
		assertNull(ExpiryType.fromCode("weeks"));
		assertNull(ExpiryType.fromCode(null));
		assertEquals(DeviceType.RESTRICTED_DEVICES, DeviceType.fromValue("restricted"));
		assertNull(DeviceType.fromValue("some"));
	}

	@Test
	public void modelListsStoreAndFind() {
		SettingsList settings = new SettingsList();
		settings.setBool("sound", true);
		settings.putSetting("name", "app");
		assertTrue(settings.getBool("sound"));
		assertFalse(settings.getBool("missing"));
		assertEquals("app", settings.getText("name"));
		// A missing setting reads as false or "", not null.
		assertEquals("", settings.getText("missing"));
		assertEquals("app", settings.getSetting("name").getValue());

		RecordList records = new RecordList();
		Record record = records.addRecord("key");
		record.setFirst("Alpha");
		record.setSecond("Beta");
		// hasKey compares the first value, not the key
		assertTrue(records.hasKey("alpha"));
		assertFalse(records.hasKey("key"));
		// Both checks ignore case, and an empty text matches nothing.
		assertTrue(records.hasSecond("BETA"));
		assertFalse(records.hasSecond(""));

		EntryList entries = new EntryList();
		assertSame(entries.addEntry("a"), entries.get(0));
		TextSetting text = new TextSetting();
		text.setText(null);
		// A null text is stored as "".
		assertEquals("", text.getText());
	}

	@Test
	public void listsReplaceValuesAndCompareIgnoringOrder() {
		SettingsList one = new SettingsList();
		one.putSetting("a", "1");
		one.putSetting("b", "2");
		// putSetting replaces the existing "a", so the list keeps two entries. Equality then
		// ignores their order.
		one.putSetting("a", "3");
		SettingsList two = new SettingsList();
		two.addSetting("b", "2");
		two.addSetting("a", "3");
		assertEquals(2, one.size());
		assertEquals(one, two);
		two.putSetting("a", "4");
		assertNotEquals(one, two);

		ValueList first = new ValueList();
		first.putValue("x", "1");
		first.putValue("y", "2");
		first.putValue("x", "3");
		ValueList second = new ValueList();
		second.addValue("y", "2");
		second.addValue("x", "3");
		assertEquals(2, first.size());
		assertEquals(first, second);
		// Unlike putValue, addValue always appends, so an extra key breaks equality.
		second.addValue("z", "4");
		assertNotEquals(first, second);
		// with duplicate keys the last entry is found
		second.addValue("x", "5");
		assertEquals("5", second.getValue("x"));
	}
}
