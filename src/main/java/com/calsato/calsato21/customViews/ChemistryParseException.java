package com.calsato.calsato21.customViews;

public class ChemistryParseException extends RuntimeException {
}
