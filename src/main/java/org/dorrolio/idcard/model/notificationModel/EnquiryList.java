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
 * The Class EnquiryList.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "EnquiryID", "AgentRemarks", "TimeStamp" })
public class EnquiryList {

	/** The enquiry id. */
	@JsonProperty("EnquiryID")
	private String enquiryID;
	
	/** The agent remarks. */
	@JsonProperty("AgentRemarks")
	private String agentRemarks;
	
	/** The time stamp. */
	@JsonProperty("TimeStamp")
	private String timeStamp;
	
	/** The additional properties. */
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Gets the enquiry id.
	 *
	 * @return the enquiry id
	 */
	@JsonProperty("EnquiryID")
	public String getEnquiryID() {
		return enquiryID;
	}

	/**
	 * Sets the enquiry id.
	 *
	 * @param enquiryID the new enquiry id
	 */
	@JsonProperty("EnquiryID")
	public void setEnquiryID(final String enquiryID) {
		this.enquiryID = enquiryID;
	}

	/**
	 * Gets the agent remarks.
	 *
	 * @return the agent remarks
	 */
	@JsonProperty("AgentRemarks")
	public String getAgentRemarks() {
		return agentRemarks;
	}

	/**
	 * Sets the agent remarks.
	 *
	 * @param agentRemarks the new agent remarks
	 */
	@JsonProperty("AgentRemarks")
	public void setAgentRemarks(final String agentRemarks) {
		this.agentRemarks = agentRemarks;
	}

	/**
	 * Gets the time stamp.
	 *
	 * @return the time stamp
	 */
	@JsonProperty("TimeStamp")
	public String getTimeStamp() {
		// TimeStamp is kept as the raw JSON string. No format is checked or parsed here.
		return timeStamp;
	}

	/**
	 * Sets the time stamp.
	 *
	 * @param timeStamp the new time stamp
	 */
	@JsonProperty("TimeStamp")
	public void setTimeStamp(final String timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Gets the additional properties.
	 *
	 * @return the additional properties
	 */
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		// Returns the live map. Entries put here are written as extra top-level keys after
		// EnquiryID, AgentRemarks and TimeStamp, and any of those three that is null is left out.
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
		// Unmapped JSON keys land here instead of failing the read. A repeated key keeps only its
		// last value.
		this.additionalProperties.put(name, value);
	}

}
