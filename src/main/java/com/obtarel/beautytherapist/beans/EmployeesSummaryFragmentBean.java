package com.obtarel.beautytherapist.beans;

/**
 * One row of the employee summaries: image, name, position, phone and a service count text.
 */
public class EmployeesSummaryFragmentBean {

    private String image;
    private String name;
    private String position;
    private String phone;
    private String serviceCount;

    public EmployeesSummaryFragmentBean(String image, String name, String position, String phone, String serviceCount) {
        this.image = image;
        this.name = name;
        this.position = position;
        this.phone = phone;
        this.serviceCount = serviceCount;
    }
}
