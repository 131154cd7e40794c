package com.galbevo.newenergy.bean;

public class InformationHomeBean {
}
