package org.dorrolio.idcard.model.notificationModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class NoticeBoardList.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DateModified", "NoticeID", "Title", "ShortDescription", "DetailedDescription", "Preffered" })
public class NoticeBoardList {

	/** The date modified. */
	@JsonProperty("DateModified")
	private String dateModified;
	
	/** The notice'id'. */
	@JsonProperty("NoticeID")
	private String noticeID;
	
	/** The title. */
	@JsonProperty("Title")
	private String title;
	
	/** The short description. */
	@JsonProperty("ShortDescription")
	private String shortDescription;
	
	/** The detailed description. */
	@JsonProperty("DetailedDescription")
	private String detailedDescription;
	
	/** The preffered. */
	@JsonProperty("Preffered")
	private String preffered;
	
	/** The additional properties. */
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Gets the date modified.
	 *
	 * @return the date modified
	 */
	@JsonProperty("DateModified")
	public String getDateModified() {
		// DateModified stays the raw JSON string. No date parsing or validation happens in this
		// class.
		return dateModified;
	}

	/**
	 * Sets the date modified.
	 *
	 * @param dateModified the new date modified
	 */
	@JsonProperty("DateModified")
	public void setDateModified(final String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Gets the notice'id'.
	 *
	 * @return the notice'id'
	 */
	@JsonProperty("NoticeID")
	public String getNoticeID() {
		return noticeID;
	}

	/**
	 * Sets the notice'id'.
	 *
	 * @param noticeID the new notice'id'
	 */
	@JsonProperty("NoticeID")
	public void setNoticeID(final String noticeID) {
		this.noticeID = noticeID;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	@JsonProperty("Title")
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title.
	 *
	 * @param title the new title
	 */
	@JsonProperty("Title")
	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * Gets the short description.
	 *
	 * @return the short description
	 */
	@JsonProperty("ShortDescription")
	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Sets the short description.
	 *
	 * @param shortDescription the new short description
	 */
	@JsonProperty("ShortDescription")
	public void setShortDescription(final String shortDescription) {
		this.shortDescription = shortDescription;
	}

	/**
	 * Gets the detailed description.
	 *
	 * @return the detailed description
	 */
	@JsonProperty("DetailedDescription")
	public String getDetailedDescription() {
		return detailedDescription;
	}

	/**
	 * Sets the detailed description.
	 *
	 * @param detailedDescription the new detailed description
	 */
	@JsonProperty("DetailedDescription")
	public void setDetailedDescription(final String detailedDescription) {
		this.detailedDescription = detailedDescription;
	}

	/**
	 * Gets the preffered.
	 *
	 * @return the preffered
	 */
	@JsonProperty("Preffered")
	public String getPreffered() {
		// Preffered is a String, not a boolean, so whatever text the JSON carries is kept as is.
		// The key spelling must match the payload exactly, or the value falls into the additional
		// properties instead.
		return preffered;
	}

	/**
	 * Sets the preffered.
	 *
	 * @param preffered the new preffered
	 */
	@JsonProperty("Preffered")
	public void setPreffered(final String preffered) {
		this.preffered = preffered;
	}

	/**
	 * Gets the additional properties.
	 *
	 * @return the additional properties
	 */
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		// Returns the live map rather than a copy. Its entries are written as top-level keys after
		// the six ordered ones, so a stray key added here reaches the output unchanged.
		return this.additionalProperties;
	}

	/**
	 * Sets the additional property.
	 *
	 * @param name the name
	 * @param value the value
	 */
	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		// Keys the class does not map are stored here instead of failing deserialization. A key
		// seen twice keeps only the later value.
		this.additionalProperties.put(name, value);
	}
}
