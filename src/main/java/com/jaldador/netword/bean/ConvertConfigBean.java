/*
 * Holds an int, a String code and a double rate with direct accessors; unset numbers read as 0 and
 * 0.0, and the code reads as null.
 */
package com.jaldador.netword.bean;

public class ConvertConfigBean {

    private int integral;
    private String level_code;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getLevel_code() {
        return level_code;
    }

    public void setLevel_code(String level_code) {
        this.level_code = level_code;
    }

    public double getConvert_rate() {
        return convert_rate;
    }

    public void setConvert_rate(double convert_rate) {
        this.convert_rate = convert_rate;
    }

    /**
     * Declared last, below the accessors that use it.
     */
    private double convert_rate;
}
