package com.jaldador.netword.bean;

/**
 * Real-name verification answer from user/auth/info and user/auth/status. Its presenter is missing,
 * so no field is read yet.
 */
public class AutonymBean {
}
