package org.dorrolio.idcard.model.offerModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One city of a CountryList; the filter sends the selected cities' codes as CityCodes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CityName",
        "CityCode"
})
public class CityList implements Serializable {

    // Screen state only, not a payload key. The public isSelected/setSelected pair exposes it
    // to Jackson as "selected", as in SupplierCompany.
    private boolean isSelected = false;
    @JsonProperty("CityName")
    private String cityName;
    @JsonProperty("CityCode")
    private String cityCode;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JsonProperty("CityCode")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("CityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
