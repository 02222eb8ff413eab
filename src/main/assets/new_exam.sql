-- Question bank "new_exam" read by common.db.DBHelper and common.db.DbHelp1 (sqlite3 new_exam.db < new_exam.sql).
-- The old columns (title ... isRight) stay empty with vip = 0: DBHelper's older queries still name them.
PRAGMA user_version = 34;
CREATE TABLE exam_question (
  id INTEGER PRIMARY KEY, question TEXT, answer TEXT, type INTEGER, analysis TEXT, explanation TEXT,
  options TEXT, subject INTEGER, chapter_id INTEGER, difficulty INTEGER DEFAULT 1, img_id INTEGER,
  is_right INTEGER DEFAULT 1, is_collect INTEGER DEFAULT 0, is_do INTEGER DEFAULT 0,
  error_time TEXT, collect_time TEXT,
  title TEXT, img TEXT, catelog INTEGER, tag TEXT, km INTEGER, catArr TEXT, isdo INTEGER, gs TEXT, vip INTEGER DEFAULT 0, isRight INTEGER
);
CREATE TABLE exam_media (id INTEGER PRIMARY KEY, content BLOB, is_pic INTEGER);
CREATE TABLE exam_chapter (id INTEGER PRIMARY KEY, name TEXT, subject INTEGER);
CREATE TABLE exam_tag (id INTEGER PRIMARY KEY, name TEXT, subject INTEGER);
CREATE TABLE exam_question_tag (question_id INTEGER, tag_id INTEGER);
CREATE TABLE exam_question_papers (papers_id INTEGER, question_id INTEGER);
CREATE TABLE exam_version (no TEXT);
INSERT INTO exam_version VALUES ('20200701');
INSERT INTO exam_chapter VALUES (1,'道路交通安全法律法规',1),(2,'交通信号',1),(3,'安全文明驾驶常识',4),(4,'恶劣条件下的驾驶',4);
INSERT INTO exam_tag VALUES (1,'标志题',1),(2,'判断题',1),(3,'多选题',4),(4,'单选题',4);
INSERT INTO exam_media VALUES (1, x'89504e470d0a1a0a0000000d4948445200000020000000200802000000fc18eda30000002a49444154789c6338a1a14153c4306ac1a805a3168c5a306ac1a805a3168c5a306ac1a805a3160c150b001a36603d80e387760000000049454e44ae426082', 1);
INSERT INTO exam_question (id,question,answer,type,analysis,explanation,options,subject,chapter_id,difficulty,img_id) VALUES
 (1,'机动车驾驶人可以驾驶准驾车型以外的车辆。','B',0,'<b>不可以</b>驾驶准驾车型以外的车辆。','判断题：违法行为一律选“错误”。','{"A":"正确","B":"错误"}',1,1,5,NULL),
 (2,'这个标志是何含义？','C',1,'红色圆圈加斜杠表示禁止停车。','看颜色：红圈为禁止。','{"A":"限速","B":"禁止通行","C":"禁止停车","D":"注意行人"}',1,2,1,1),
 (3,'驾驶机动车在道路上违反交通安全法规的行为属于什么？','A',1,'属于违法行为。','','{"A":"违法行为","B":"过失行为","C":"违规行为","D":"违章行为"}',1,1,1,NULL),
 (4,'以下哪些证件是驾驶机动车上路必须携带的？','A,B',2,'驾驶证和行驶证都要随车携带。','多选题：选全才得分。','{"A":"驾驶证","B":"行驶证","C":"身份证","D":"户口本"}',1,1,5,NULL),
 (5,'夜间会车应使用远光灯。','B',0,'夜间会车应改用近光灯。','','{"A":"正确","B":"错误"}',4,3,1,NULL),
 (6,'高速公路最低车速为？','B',1,'高速公路最低车速为每小时60公里。','','{"A":"50","B":"60","C":"70","D":"80"}',4,4,1,NULL),
 (7,'雨天行车应注意哪些？','A,B,D',2,'雨天要减速、开灯、加大车距，不能急刹。','技巧：急刹不可取。','{"A":"减速","B":"开灯","C":"急刹","D":"加大车距"}',4,4,5,NULL),
 (8,'驾驶人连续驾驶4小时以上应停车休息。','A',0,'连续驾驶超过4小时应停车休息不少于20分钟。','','{"A":"正确","B":"错误"}',4,3,1,NULL);
INSERT INTO exam_question_tag VALUES (2,1),(1,2),(7,3),(6,4);
INSERT INTO exam_question_papers VALUES (2,1),(2,2),(1,1),(5,4),(4,7),(4,5),(6,8);
-- Whole papers (a mock exam draws 40 true/false + 60 single of subject 1, 20 + 20 + 10 multiple of subject 4):
-- plain numbered questions in a chapter of their own per subject.
INSERT INTO exam_chapter VALUES (5,'综合练习',1),(6,'综合练习',4);
INSERT INTO exam_question (id,question,answer,type,analysis,explanation,options,subject,chapter_id)
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 60),
 part(base, subject, type, count, chapter) AS (VALUES (100,1,0,40,5),(200,1,1,60,5),(300,4,0,20,6),(400,4,1,20,6),(500,4,2,10,6)),
 q AS (SELECT base + i AS id, subject, type, chapter, CASE type WHEN 0 THEN substr('AB', i % 2 + 1, 1)
   WHEN 1 THEN substr('ABCD', i % 4 + 1, 1) ELSE 'A,' || substr('BCD', i % 3 + 1, 1) END AS answer FROM part JOIN n ON i <= count)
SELECT id, '科目' || subject || '练习题第' || id || '题', answer, type, '答案：' || answer, '',
 CASE type WHEN 0 THEN '{"A":"正确","B":"错误"}' ELSE '{"A":"选项一","B":"选项二","C":"选项三","D":"选项四"}' END, subject, chapter FROM q;
