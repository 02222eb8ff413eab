-- Question bank "exam" read by subject.db.DBHelper (sqlite3 exam.db < exam.sql).
PRAGMA user_version = 33;
CREATE TABLE exam (id INTEGER PRIMARY KEY, title TEXT, img TEXT, answer TEXT, type INTEGER, analysis TEXT,
  catelog INTEGER, tag TEXT, km INTEGER, catArr TEXT, isRight INTEGER DEFAULT 1, isCollect INTEGER DEFAULT 0,
  gs TEXT, vip INTEGER DEFAULT 0);
CREATE TABLE catelog (id INTEGER PRIMARY KEY, name TEXT, fenlei TEXT, kemu INTEGER);
CREATE TABLE point (id INTEGER PRIMARY KEY, name TEXT, fenlei TEXT, kemu INTEGER);
CREATE TABLE point_map (pid INTEGER, qid INTEGER);
INSERT INTO catelog VALUES (1,'道路交通安全法律法规','xc,kc,hc,mtc',1),(2,'交通信号','xc,kc,hc',1),(3,'安全文明驾驶常识','xc,kc,hc,mtc',4);
INSERT INTO point VALUES (1,'标志题','xc,kc,hc',1),(2,'多选题','xc,kc,hc',4);
INSERT INTO exam (id,title,img,answer,type,analysis,catelog,tag,km,catArr,gs,vip) VALUES
 (1,'机动车驾驶人可以驾驶准驾车型以外的车辆。','','B',0,'不可以驾驶准驾车型以外的车辆。',1,'',1,'{"A":"正确"},{"B":"错误"}','xc,kc,hc,mtc',0),
 (2,'这个标志是何含义？','','C',1,'红色圆圈加斜杠表示禁止停车。',2,'',1,'{"A":"限速"},{"B":"禁止通行"},{"C":"禁止停车"},{"D":"注意行人"}','xc,kc,hc',1),
 (3,'以下哪些证件是驾驶机动车上路必须携带的？','','A,B',2,'驾驶证和行驶证都要随车携带。',1,'',1,'{"A":"驾驶证"},{"B":"行驶证"},{"C":"身份证"},{"D":"户口本"}','xc,kc,hc,mtc',0),
 (4,'雨天行车应注意哪些？','','A,B,D',2,'雨天要减速、开灯、加大车距。',3,'',4,'{"A":"减速"},{"B":"开灯"},{"C":"急刹"},{"D":"加大车距"}','xc,kc,hc',1),
 (5,'夜间会车应使用远光灯。','','B',0,'夜间会车应改用近光灯。',3,'',4,'{"A":"正确"},{"B":"错误"}','xc,kc,hc,mtc',0),
 (6,'高速公路最低车速为？','','B',1,'高速公路最低车速为每小时60公里。',3,'',4,'{"A":"50"},{"B":"60"},{"C":"70"},{"D":"80"}','xc,kc,hc',0);
INSERT INTO point_map VALUES (1,2),(2,4);
-- Whole papers (a mock exam draws 40 true/false + 60 single of subject 1, 20 + 20 + 10 multiple of subject 4,
-- for every licence type): plain numbered questions in a chapter of their own per subject.
INSERT INTO catelog VALUES (4,'综合练习','xc,kc,hc,mtc',1),(5,'综合练习','xc,kc,hc,mtc',4);
INSERT INTO exam (id,title,img,answer,type,analysis,catelog,tag,km,catArr,gs,vip)
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 60),
 part(base, km, type, count, catelog) AS (VALUES (100,1,0,40,4),(200,1,1,60,4),(300,4,0,20,5),(400,4,1,20,5),(500,4,2,10,5)),
 q AS (SELECT base + i AS id, km, type, catelog, CASE type WHEN 0 THEN substr('AB', i % 2 + 1, 1)
   WHEN 1 THEN substr('ABCD', i % 4 + 1, 1) ELSE 'A,' || substr('BCD', i % 3 + 1, 1) END AS answer FROM part JOIN n ON i <= count)
SELECT id, '科目' || km || '练习题第' || id || '题', '', answer, type, '答案：' || answer, catelog, '', km,
 CASE type WHEN 0 THEN '{"A":"正确"},{"B":"错误"}' ELSE '{"A":"选项一"},{"B":"选项二"},{"C":"选项三"},{"D":"选项四"}' END,
 'xc,kc,hc,mtc', 0 FROM q;
