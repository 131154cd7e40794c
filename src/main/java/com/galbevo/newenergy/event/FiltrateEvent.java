/*
 * Serializable event holding station filter choices as strings; four are set by the constructor,
 * and the station type can only be set afterwards through its setter.
 */
package com.galbevo.newenergy.event;

import java.io.Serializable;

public class FiltrateEvent implements Serializable {

    /**
     * The constructor does not take this value, so it stays the empty string until setStationType
     * is called.
     */
    private String stationType ="";/*站类型*/
    private String chargeMode ="";/*充电类型*/
    private String operatorType ="";/*运营类型*/
    private String subscribeCharge ="";/*公用性*/
    private String chargePort ="";/*充电口类型*/

    /**
     * Assigns the arguments directly, so a null argument replaces the empty-string default with
     * null.
     */
    public FiltrateEvent( String chargeMode, String operatorType, String subscribeCharge, String chargePort) {
        this.chargeMode = chargeMode;
        this.operatorType = operatorType;
        this.subscribeCharge = subscribeCharge;
        this.chargePort = chargePort;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getSubscribeCharge() {
        return subscribeCharge;
    }

    public void setSubscribeCharge(String subscribeCharge) {
        this.subscribeCharge = subscribeCharge;
    }

    public String getChargePort() {
        return chargePort;
    }

    public void setChargePort(String chargePort) {
        this.chargePort = chargePort;
    }

    @Override
    public String toString() {
        // Quotes each field, e.g. new FiltrateEvent("a","b","c","d") prints
        // FiltrateEvent{stationType='', chargeMode='a', operatorType='b', subscribeCharge='c',
        // chargePort='d'}, and a null field prints as 'null'.
        return "FiltrateEvent{" +
                "stationType='" + stationType + '\'' +
                ", chargeMode='" + chargeMode + '\'' +
                ", operatorType='" + operatorType + '\'' +
                ", subscribeCharge='" + subscribeCharge + '\'' +
                ", chargePort='" + chargePort + '\'' +
                '}';
    }
}
