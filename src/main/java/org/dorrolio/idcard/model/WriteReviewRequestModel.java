/*
 * Mutable request body for one review. It carries a deal id, a travel date, an overall rating,
 * user and agent identifiers, a check value, a free-text description and many named aspect
 * ratings, all held as strings. No constructor is declared, so every field starts null until its
 * setter runs. Nothing checks that a rating is numeric, that a date is well formed, or that
 * related fields are filled together. Accessor names keep the underscores and capitals of their
 * fields, such as getDeal_ID and setIATA_code.
 */
package org.dorrolio.idcard.model;

public class WriteReviewRequestModel {

    /**
     * These fields have no access modifier, so any class in the same package can read and write
     * them directly, bypassing the accessors. Every field in this statement has both a getter and
     * a setter below.
     */
    String Deal_ID, Travel_Date,
            Rating, SA_UserId, VarNo, IATA_code, check_encrypt,
            Service, Cleanliness, Location, Customer_Service, Value_For_Money, Legroom, Seat_Comfort,
            In_Flight_Entertainment, Check_In_And_Boarding, Location_Cleanliness, Pick_Up_Wait,
            Drop_Off_Wait, Car_Cleanliness, Vehicle_Condition, Cabin, Dining, Embarkation,
            Entertainment, Public_Rooms, Fitness_And_Recreation, Shore_Excursion, Educational_Experience,
            Ease_To_Find_The_Parking_Lot, Lot_Condition, Food_And_Beverage,
            Review_desc;
    /**
     * Unlike the other fields, this one is public, so code in any package can assign it without
     * calling setSubAgent_ID.
     */
    public String SubAgent_ID;

    public String getVehicle_Condition() {
        return Vehicle_Condition;
    }

    public String getCabin() {
        return Cabin;
    }

    public String getDining() {
        return Dining;
    }

    public String getEmbarkation() {
        return Embarkation;
    }

    public String getEntertainment() {
        return Entertainment;
    }

    public String getPublic_Rooms() {
        return Public_Rooms;
    }

    public String getFitness_And_Recreation() {
        return Fitness_And_Recreation;
    }

    public String getShore_Excursion() {
        return Shore_Excursion;
    }

    public String getEducational_Experience() {
        return Educational_Experience;
    }

    public String getLot_Condition() {
        return Lot_Condition;
    }

    public String getEase_To_Find_The_Parking_Lot() {
        return Ease_To_Find_The_Parking_Lot;
    }

    /**
     * This is one of two ways to write the field, because the field itself is public.
     */
    public void setSubAgent_ID(String subAgent_ID) {
        SubAgent_ID = subAgent_ID;
    }

    public void setDeal_ID(String deal_ID) {
        Deal_ID = deal_ID;
    }

    public void setEmbarkation(String embarkation) {
        Embarkation = embarkation;
    }

    public void setEntertainment(String entertainment) {
        Entertainment = entertainment;
    }

    public void setPublic_Rooms(String public_Rooms) {
        Public_Rooms = public_Rooms;
    }

    public void setFitness_And_Recreation(String fitness_And_Recreation) {
        Fitness_And_Recreation = fitness_And_Recreation;
    }

    public void setShore_Excursion(String shore_Excursion) {
        Shore_Excursion = shore_Excursion;
    }

    public void setEducational_Experience(String educational_Experience) {
        Educational_Experience = educational_Experience;
    }

    public void setLot_Condition(String lot_Condition) {
        Lot_Condition = lot_Condition;
    }

    public void setEase_To_Find_The_Parking_Lot(String ease_To_Find_The_Parking_Lot) {
        Ease_To_Find_The_Parking_Lot = ease_To_Find_The_Parking_Lot;
    }

    public String getSubAgent_ID() {
        return SubAgent_ID;
    }

    public String getDeal_ID() {
        return Deal_ID;
    }

    public String getTravel_Date() {
        return Travel_Date;
    }

    public String getReview_desc() {
        return Review_desc;
    }

    public String getRating() {
        return Rating;
    }

    public String getSA_UserId() {
        return SA_UserId;
    }

    public String getVarNo() {
        return VarNo;
    }

    public String getIATA_code() {
        return IATA_code;
    }

    public String getCheck_encrypt() {
        return check_encrypt;
    }

    public String getService() {
        return Service;
    }

    public String getCleanliness() {
        return Cleanliness;
    }

    public String getLocation() {
        return Location;
    }

    public String getCustomer_Service() {
        return Customer_Service;
    }

    public String getValue_For_Money() {
        return Value_For_Money;
    }

    public String getLegroom() {
        return Legroom;
    }

    public String getSeat_Comfort() {
        return Seat_Comfort;
    }

    public String getIn_Flight_Entertainment() {
        return In_Flight_Entertainment;
    }

    public String getCheck_In_And_Boarding() {
        return Check_In_And_Boarding;
    }

    public String getLocation_Cleanliness() {
        return Location_Cleanliness;
    }

    public String getPick_Up_Wait() {
        return Pick_Up_Wait;
    }

    public String getDrop_Off_Wait() {
        return Drop_Off_Wait;
    }

    public String getCar_Cleanliness() {
        return Car_Cleanliness;
    }

    /**
     * No date format is checked: the string is kept verbatim, and null is accepted.
     */
    public void setTravel_Date(String travel_Date) {
        Travel_Date = travel_Date;
    }

    public void setReview_desc(String review_desc) {
        Review_desc = review_desc;
    }

    /**
     * The rating is kept as text, so "4.5", "" and null are all stored unchanged, with no parsing.
     */
    public void setRating(String rating) {
        Rating = rating;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is required. Without
     * it, the statement would assign the parameter to itself and the field would stay null.
     */
    public void setSA_UserId(String SA_UserId) {
        this.SA_UserId = SA_UserId;
    }

    public void setVarNo(String varNo) {
        VarNo = varNo;
    }

    /**
     * The parameter shadows the field here too, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setIATA_code(String IATA_code) {
        this.IATA_code = IATA_code;
    }

    /**
     * The parameter shadows the field, so this. is needed. The value is stored exactly as passed,
     * and this class derives nothing from it.
     */
    public void setCheck_encrypt(String check_encrypt) {
        this.check_encrypt = check_encrypt;
    }

    public void setService(String service) {
        Service = service;
    }

    public void setCleanliness(String cleanliness) {
        Cleanliness = cleanliness;
    }

    /**
     * Location and Location_Cleanliness are separate fields, so setting one leaves the other
     * unchanged.
     */
    public void setLocation(String location) {
        Location = location;
    }

    public void setCustomer_Service(String customer_Service) {
        Customer_Service = customer_Service;
    }

    public void setValue_For_Money(String value_For_Money) {
        Value_For_Money = value_For_Money;
    }

    public void setLegroom(String legroom) {
        Legroom = legroom;
    }

    public void setSeat_Comfort(String seat_Comfort) {
        Seat_Comfort = seat_Comfort;
    }

    public void setIn_Flight_Entertainment(String in_Flight_Entertainment) {
        In_Flight_Entertainment = in_Flight_Entertainment;
    }

    public void setCheck_In_And_Boarding(String check_In_And_Boarding) {
        Check_In_And_Boarding = check_In_And_Boarding;
    }

    public void setLocation_Cleanliness(String location_Cleanliness) {
        Location_Cleanliness = location_Cleanliness;
    }

    public void setPick_Up_Wait(String pick_Up_Wait) {
        Pick_Up_Wait = pick_Up_Wait;
    }

    public void setDrop_Off_Wait(String drop_Off_Wait) {
        Drop_Off_Wait = drop_Off_Wait;
    }

    public void setCar_Cleanliness(String car_Cleanliness) {
        Car_Cleanliness = car_Cleanliness;
    }

    public void setVehicle_Condition(String vehicle_Condition) {
        Vehicle_Condition = vehicle_Condition;
    }

    public void setCabin(String cabin) {
        Cabin = cabin;
    }

    public void setDining(String dining) {
        Dining = dining;
    }

    /**
     * Like every other aspect setter, this stores the string unchanged and accepts null.
     */
    public void setFood_And_Beverage(String food_And_Beverage) {
        Food_And_Beverage = food_And_Beverage;
    }

    public String getFood_And_Beverage() {
        return Food_And_Beverage;
    }

}
