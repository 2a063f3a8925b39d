// Stand-in for the sign-up service: the same one-button sign-in as LoginActivity.
package com.taltalix.m.activity;

public class RegisterActivity extends LoginActivity {
}
