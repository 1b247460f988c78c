/*
 * Empty final class with no members.
 */
package com.raldeza.textlwpfull;

public final class EmptyStub {}
