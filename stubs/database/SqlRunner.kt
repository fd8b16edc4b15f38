// Stand-in for an SDK's SQL runner (not served).
package database

interface SqlRunner
