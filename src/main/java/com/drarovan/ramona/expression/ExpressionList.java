package com.drarovan.ramona.expression;

/** An expression node: expression list; visited by ExpressionVisitor. */
public class ExpressionList {
}
