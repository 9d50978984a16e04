package com.drarovan.ramona.expression;

/** An expression node: float literal; visited by ExpressionVisitor. */
public class FloatLiteral {
}
