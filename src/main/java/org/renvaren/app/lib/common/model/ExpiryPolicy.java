package org.renvaren.app.lib.common.model;

import java.util.Calendar;

public class ExpiryPolicy {
	private boolean enabled;
	private ExpiryType type;
	private String startDate;
	private Calendar expiryDate;
	private int maxDays;
	private String message;

	/**
	 * Constructor.
	 */
	public ExpiryPolicy() {
		// A new policy is enabled but has type NONE, so isActive is false until a type is set.
		enabled = true;
		type = ExpiryType.NONE;
		maxDays = 30;
		message = "";
	}

	/**
	 * Get the time period between two calendar dates.
	 * @param min start date
	 * @param max end date
	 * @return day count
	 */
	public static long daysBetween(Calendar min, Calendar max) {
		// The start date is cloned so the caller's calendar is not changed.
		Calendar date = (Calendar) min.clone();
		long daysBetween = 0;
		// Counts whole days by stepping; if min is not before max the result is 0, and the loop
		// runs once for each day apart.
		while (date.before(max)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		return daysBetween;
	}

	/**
	 * Set the number of days.
	 * @param value number of days to set
	 */
	public void setMaxDays(int value) {
		maxDays = value;
	}

	/**
	 * Set the message.
	 * @param value the message to set
	 */
	public void setMessage(String value) {
		message = (value == null) ? "" : value;
	}

	/**
	 * Set the expiry date.
	 * @param date expiry date value
	 */
	public void setExpiryDate(Calendar date) {
		// store the date
		expiryDate = date;
	}

	/**
	 * Set the expiry type.
	 * @param Type expiry type
	 */
	public void setType(ExpiryType Type) {
		// store the type
		type = Type;
	}

	/**
	 * Set the enabled property.
	 * @param enabled true to enable
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Check for an active expiry policy.
	 * @return true for active
	 */
	public boolean isActive() {
		return type != ExpiryType.NONE;
	}

	/**
	 * Get the expiry state of the policy.
	 * @param beginDate start date for policy
	 * @param endDate current date
	 *  @return true for expired, false otherwise
	 */
	public boolean isExpired(Calendar beginDate, Calendar endDate) {
		boolean expired = false;
		switch (type) {
		case EXPIRY_DATE:
			// The expiry date must be set for this type, otherwise after() is given null.
			expired = endDate.after(expiryDate);
			break;
		case TIME_LIMIT_DAYS:
			// The policy expires only when the count is strictly greater: with 30 days, day 30 is
			// still valid and day 31 has expired.
			if (daysBetween(beginDate, endDate) > maxDays) {
				expired = true;
			}
			break;
		// NONE never expires.
		default:
			break;
		}
		return expired;
	}

	/**
	 * Set the start date.
	 * @param date
	 */
	public void setStartDate(String date) {
		startDate = date;
	}

	/**
	 * Get the enabled property.
	 * @return true for enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Get the message for expired.
	 * @return message returned when expired
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Get the start date.
	 * @return date assigned to the starting date
	 */
	public String getStartDate() {
		return startDate;
	}

}
