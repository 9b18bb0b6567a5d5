package com.sollevel.model

/**
 * Item of a list screen: tickets, draws and the rows built around them.
 */
interface Listable
